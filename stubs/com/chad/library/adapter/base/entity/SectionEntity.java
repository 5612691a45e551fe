// Stand-in for BaseRecyclerViewAdapterHelper's section entity type
// (com.chad.library.adapter.base.entity.SectionEntity), written from this project's callers.
package com.chad.library.adapter.base.entity;

/**
 * An entry of a {@link com.chad.library.adapter.base.BaseSectionQuickAdapter}: a section header
 * or an item.
 */
public interface SectionEntity {

    boolean isHeader();
}
