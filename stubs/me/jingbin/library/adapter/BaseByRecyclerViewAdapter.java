// Stand-in for ByRecyclerView's adapter base (me.jingbin.library.adapter.BaseByRecyclerViewAdapter),
// written from this project's callers.
package me.jingbin.library.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter over a list of beans. Positions are data positions: a ByRecyclerView shifts them
 * past its headers. Subclasses create the holders. K's bound is the raw holder type because
 * adapters of this project name raw holder types (MineFriendAdapter's BaseBindingHolder).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseByRecyclerViewAdapter<T, K extends BaseByViewHolder> extends RecyclerView.Adapter<K> {

    private List<T> data;

    public BaseByRecyclerViewAdapter() {
        this(null);
    }

    /** The list given is the one the adapter shows and changes (null: an empty list). */
    public BaseByRecyclerViewAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        holder.onBaseBindView(holder, getItemData(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    /** The bean at a data position, or null outside the list. */
    public T getItemData(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** Shows this list from now on (null empties the list). */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(T bean) {
        data.add(bean);
        notifyItemInserted(data.size() - 1);
    }

    public void addData(List<T> beans) {
        int start = data.size();
        data.addAll(beans);
        notifyItemRangeInserted(start, beans.size());
    }

    /**
     * The bean at {@code position} has already left the list: the row goes and the rows after it
     * are bound again with their new positions.
     */
    public void refreshNotifyItemRemoved(int position) {
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, data.size() - position);
    }
}
