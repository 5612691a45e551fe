package com.ralrazo.bean;

import java.io.Serializable;

/**
 * One entry of a schedule: the schedule itself (title), a matter (content), a reminded friend
 * (id, name, cover) or a time (gmt_work).
 */
public class ScheduleItemBean implements Serializable {

    private int id;
    private String title;
    private String content;
    private String name;
    private String cover;
    /**
     * "yyyy-M-d HH:mm:ss" as the time panel builds it.
     */
    private String gmt_work;
    /**
     * UI only: the matter row whose field takes focus. Transient, so it is not sent as JSON.
     */
    private transient boolean focus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getGmt_work() {
        return gmt_work;
    }

    public void setGmt_work(String gmt_work) {
        this.gmt_work = gmt_work;
    }

    public boolean isFocus() {
        return focus;
    }

    public ScheduleItemBean setFocus(boolean focus) {
        this.focus = focus;
        return this;
    }
}
