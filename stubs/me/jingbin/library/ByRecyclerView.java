// Stand-in for ByRecyclerView (me.jingbin.library): a RecyclerView with header views, a
// load-more footer and item child clicks, written from this project's callers.
package me.jingbin.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that shows the set adapter's rows between header views and, while load more is
 * on and a listener is set, a footer row. The set adapter is wrapped: its positions are data
 * positions (headers excluded), and holders it binds report those positions too.
 */
public class ByRecyclerView extends RecyclerView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int position);
    }

    private static final String TEXT_LOADING = "正在加载...";
    private static final String TEXT_NO_MORE = "没有更多了";

    private final List<View> headers = new ArrayList<>();
    private WrapAdapter wrapAdapter;
    private OnLoadMoreListener loadMoreListener;
    private OnItemChildClickListener itemChildClickListener;
    private boolean loadMoreEnabled = true;
    /** True from an onLoadMore call until loadMoreComplete / loadMoreEnd / new data. */
    private boolean loading;
    /** True after loadMoreEnd until the adapter's whole data set changes. */
    private boolean noMore;
    private TextView footerView;

    public ByRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View header) {
        headers.add(header);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /** Rows shown before the adapter's data rows. */
    public int getCustomTopItemViewCount() {
        return headers.size();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (wrapAdapter != null) {
            wrapAdapter.release();
        }
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        // Also runs from RecyclerView's constructor for app:layoutManager, before this class's
        // fields are set: the lookup below reads them only when a layout asks.
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return wrapAdapter != null && wrapAdapter.isFixedRow(position) ? grid.getSpanCount() : 1;
                }
            });
        }
        super.setLayoutManager(layout);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        footerChanged();
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        footerChanged();
    }

    /**
     * This stand-in has no pull-to-refresh header (no caller sets a refresh listener), so a pull
     * never refreshes and there is nothing to switch on or off.
     */
    public void setRefreshEnabled(boolean enabled) {
    }

    /** Height of the load-more footer row, in dp. */
    public void setLoadingMoreBottomHeight(float heightDp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp,
                getResources().getDisplayMetrics());
        // The same params object is kept: once attached it also links the footer to its holder.
        ViewGroup.LayoutParams params = footer().getLayoutParams();
        params.height = px;
        footer().setLayoutParams(params);
    }

    /** The page asked by onLoadMore has arrived: a further scroll to the end may ask again. */
    public void loadMoreComplete() {
        loading = false;
        footer().setText("");
    }

    /** There are no more pages: onLoadMore is not called again until the data set is replaced. */
    public void loadMoreEnd() {
        loading = false;
        noMore = true;
        footer().setText(TEXT_NO_MORE);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return itemChildClickListener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        checkLoadMore();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        checkLoadMore();
    }

    /**
     * Asks for the next page once the footer is on screen in a list scrolled away from its start
     * (a list that fits the screen has no further page to reach by scrolling).
     */
    private void checkLoadMore() {
        if (!hasFooter() || loading || noMore || footer().getParent() != this
                || wrapAdapter.inner.getItemCount() == 0
                || !(canScrollVertically(-1) || canScrollHorizontally(-1))) {
            return;
        }
        loading = true;
        footer().setText(TEXT_LOADING);
        // Posted: scroll callbacks may run inside a layout pass, where the data must not change.
        post(new Runnable() {
            @Override
            public void run() {
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
            }
        });
    }

    private boolean hasFooter() {
        return loadMoreEnabled && loadMoreListener != null && wrapAdapter != null;
    }

    private void footerChanged() {
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    private TextView footer() {
        if (footerView == null) {
            footerView = new TextView(getContext());
            footerView.setGravity(Gravity.CENTER);
            footerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            footerView.setTextColor(0xFF999999);
            footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return footerView;
    }

    /** Holder of a header or the footer; never recycled, as its view is the one given. */
    private static class FixedHolder extends ViewHolder {
        FixedHolder(View view) {
            super(view);
            setIsRecyclable(false);
        }
    }

    /** Headers, then the inner adapter's rows, then the footer. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private class WrapAdapter extends Adapter<ViewHolder> {
        /** View types of headers (TYPE_HEADER + index) and of the footer, kept clear of the inner ones. */
        private static final int TYPE_FOOTER = Integer.MIN_VALUE;
        private static final int TYPE_HEADER = Integer.MIN_VALUE + 1;

        final Adapter inner;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                // A replaced data set (setNewData) starts paging afresh.
                loading = false;
                noMore = false;
                footer().setText("");
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + headers.size(), count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, @Nullable Object payload) {
                notifyItemRangeChanged(start + headers.size(), count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + headers.size(), count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + headers.size(), count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                // The adapter API reports moves of one item only.
                notifyItemMoved(from + headers.size(), to + headers.size());
            }
        };

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(observer);
        }

        void release() {
            inner.unregisterAdapterDataObserver(observer);
        }

        boolean isFixedRow(int position) {
            int type = getItemViewType(position);
            return type == TYPE_FOOTER || (type >= TYPE_HEADER && type < TYPE_HEADER + headers.size());
        }

        @Override
        public int getItemCount() {
            return headers.size() + inner.getItemCount() + (hasFooter() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) {
                return TYPE_HEADER + position;
            }
            int dataPosition = position - headers.size();
            if (dataPosition < inner.getItemCount()) {
                return inner.getItemViewType(dataPosition);
            }
            return TYPE_FOOTER;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                if (footerView != null && footerView.getParent() != null) {
                    // The old footer row may still be attached (e.g. while it animates out): the
                    // new holder gets a view of its own, with the same text and height.
                    TextView old = footerView;
                    footerView = null;
                    footer().setText(old.getText());
                    footer().getLayoutParams().height = old.getLayoutParams().height;
                }
                return new FixedHolder(footer());
            }
            if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headers.size()) {
                return new FixedHolder(headers.get(viewType - TYPE_HEADER));
            }
            return inner.createViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (!(holder instanceof FixedHolder)) {
                // bindViewHolder makes the inner adapter the holder's binding adapter, so the
                // holder's binding adapter position is its data position (see below).
                inner.bindViewHolder(holder, position - headers.size());
            }
        }

        @Override
        public int findRelativeAdapterPositionIn(@NonNull Adapter<? extends ViewHolder> adapter,
                                                 @NonNull ViewHolder holder, int localPosition) {
            if (adapter == this) {
                return localPosition;
            }
            if (adapter == inner) {
                int dataPosition = localPosition - headers.size();
                return dataPosition >= 0 && dataPosition < inner.getItemCount() ? dataPosition : NO_POSITION;
            }
            return NO_POSITION;
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof FixedHolder)) {
                inner.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof FixedHolder)) {
                inner.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!(holder instanceof FixedHolder)) {
                inner.onViewRecycled(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
