// Stand-in for BaseRecyclerViewAdapterHelper's section adapter
// (com.chad.library.adapter.base.BaseSectionQuickAdapter), written from this project's callers.
package com.chad.library.adapter.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A {@link BaseQuickAdapter} whose entries are section headers or items, each kind with its own
 * layout. In a grid a header takes the whole row.
 */
public abstract class BaseSectionQuickAdapter<T extends SectionEntity, VH extends BaseViewHolder>
        extends BaseQuickAdapter<T, VH> {

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;

    private final int headerLayoutResId;

    public BaseSectionQuickAdapter(int headerLayoutResId, int itemLayoutResId, List<T> data) {
        super(itemLayoutResId, data);
        this.headerLayoutResId = headerLayoutResId;
    }

    protected abstract void convertHeader(VH helper, T item);

    @Override
    public int getItemViewType(int position) {
        return getItem(position).isHeader() ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return viewType == TYPE_HEADER ? headerLayoutResId : super.getLayoutId(viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        T item = getItem(position);
        if (item.isHeader()) {
            convertHeader(holder, item);
        } else {
            convert(holder, item);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_HEADER ? grid.getSpanCount() : 1;
                }
            });
        }
    }
}
