/*
 * Adapter whose rows all share one data-bound layout. Each holder it creates inflates layoutId
 * and, when bound, hands the holder, item, typed binding and position to the subclass's bindView.
 */
package me.jingbin.mvpbinding.base.binding;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;

/**
 * Adapter of rows that all use one data-bound layout; subclasses fill each row in bindView.
 */
public abstract class BaseBindingAdapter<T, B extends ViewDataBinding> extends BaseByRecyclerViewAdapter<T, BaseBindingHolder<T, B>> {

    private final int layoutId;

    public BaseBindingAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public BaseBindingHolder<T, B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseBindingHolder<T, B>(parent, layoutId) {
            @Override
            protected void onBindingView(BaseBindingHolder holder, T bean, int position) {
                // The anonymous holder forwards to bindView with its own typed binding, so
                // subclasses never need a holder class of their own.
                bindView(this, bean, binding, position);
            }
        };
    }

    protected abstract void bindView(BaseBindingHolder<T, B> holder, T bean, B binding, int position);
}
