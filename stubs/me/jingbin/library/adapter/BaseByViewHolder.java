// Stand-in for ByRecyclerView's view holder base (me.jingbin.library.adapter.BaseByViewHolder),
// written from this project's callers.
package me.jingbin.library.adapter;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.jingbin.library.ByRecyclerView;

/**
 * View holder of a {@link BaseByRecyclerViewAdapter}: the adapter binds each row through
 * {@link #onBaseBindView}.
 */
public abstract class BaseByViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseByViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    protected abstract void onBaseBindView(BaseByViewHolder<T> holder, T bean, int position);

    /**
     * A click on the child {@code viewId} of this row is reported to the owning ByRecyclerView's
     * OnItemChildClickListener with the row's data position (headers excluded).
     */
    public BaseByViewHolder<T> addOnClickListener(int viewId) {
        View child = itemView.findViewById(viewId);
        if (child != null) {
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewParent parent = itemView.getParent();
                    int position = getBindingAdapterPosition();
                    if (parent instanceof ByRecyclerView && position != RecyclerView.NO_POSITION) {
                        ByRecyclerView.OnItemChildClickListener listener =
                                ((ByRecyclerView) parent).getOnItemChildClickListener();
                        if (listener != null) {
                            listener.onItemChildClick(v, position);
                        }
                    }
                }
            });
        }
        return this;
    }
}
