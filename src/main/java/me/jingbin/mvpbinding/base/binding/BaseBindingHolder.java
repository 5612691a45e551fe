/*
 * Row holder that inflates its layout through data binding and keeps the binding. When a row is
 * bound, onBaseBindView lets the subclass fill the row, then runs the pending bindings at once.
 */
package me.jingbin.mvpbinding.base.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.jingbin.library.adapter.BaseByViewHolder;

/**
 * Row holder whose layout is inflated through data binding; subclasses fill the row in
 * onBindingView through {@link #binding}.
 */
public abstract class BaseBindingHolder<T, B extends ViewDataBinding> extends BaseByViewHolder<T> {

    public final B binding;

    public BaseBindingHolder(ViewGroup parent, int layoutId) {
        // Inflates with the parent's context and layout params but unattached, since RecyclerView
        // adds the row itself.
        this(DataBindingUtil.<B>inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    private BaseBindingHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    protected void onBaseBindView(BaseByViewHolder<T> holder, T bean, int position) {
        onBindingView(this, bean, position);
        // Runs the bindings now instead of on the next frame, so a recycled row does not show the
        // previous item's values.
        binding.executePendingBindings();
    }

    protected abstract void onBindingView(BaseBindingHolder holder, T bean, int position);
}
