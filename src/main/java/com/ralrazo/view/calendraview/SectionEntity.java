package com.ralrazo.view.calendraview;

/**
 * One entry of the calendar list: a month header (header title and the number of blank cells
 * before day 1) or a day cell holding t.
 */
public abstract class SectionEntity<T> implements com.chad.library.adapter.base.entity.SectionEntity {

    public boolean isHeader;
    public String header;
    public T t;
    public int emptySize;

    public SectionEntity(boolean isHeader, String header, int emptySize) {
        this.isHeader = isHeader;
        this.header = header;
        this.emptySize = emptySize;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.t = t;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }
}
