/*
 * Holds typed references to the eight views of the item_mine_other row. These are a check box, a
 * round avatar, title and remove labels, the itemLayout container, done and delete labels, and the
 * SwipeRevealLayout that is the row's root. Callers obtain it through the inflate overloads, which
 * inflate R.layout.item_mine_other, or through bind on an existing root. Each route passes that
 * layout id to ViewDataBinding, and the subclass sets the fields. Overloads without a component
 * use DataBindingUtil's default component, and the others hand the caller's component through.
 */
package com.solrira.lingzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrazo.view.RoundImageView;
import com.ralrazo.view.SwipeRevealLayout;

import com.solrira.lingzhi.R;

/**
 * Binding for R.layout.item_mine_other, a swipe row (done/delete under itemLayout) whose root is
 * swipeRevealLayout.
 */
public abstract class ItemMineOtherBinding extends ViewDataBinding {
    
    @NonNull
    public final CheckBox checkBox;


    @NonNull
    public final TextView delete;


    @NonNull
    public final TextView done;


    @NonNull
    public final LinearLayout itemLayout;


    @NonNull
    public final RoundImageView rtvAvatar;


    /**
     * Refers to the row's root view; the subclass takes it from slot 0 of its mapped array.
     */
    @NonNull
    public final SwipeRevealLayout swipeRevealLayout;


    @NonNull
    public final TextView tvRemove;


    @NonNull
    public final TextView tvTitle;

    /**
     * Fields are set in parameter order, so the subclass must pass the views in this order, which
     * is not their slot order: checkBox is slot 7 and done is slot 1.
     */
    protected ItemMineOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, TextView delete, TextView done, LinearLayout itemLayout
        , RoundImageView rtvAvatar, SwipeRevealLayout swipeRevealLayout, TextView tvRemove
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.delete = delete;
        this.done = done;
        this.itemLayout = itemLayout;
        this.rtvAvatar = rtvAvatar;
        this.swipeRevealLayout = swipeRevealLayout;
        this.tvRemove = tvRemove;
        this.tvTitle = tvTitle;
    }

    /**
     * attachToRoot works as in LayoutInflater: with true, the inflated tree is added to root.
     */
    @NonNull
    public static ItemMineOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflater, parent and attach flag go straight to ViewDataBinding together with
        // R.layout.item_mine_other, and component may be null.
        return ViewDataBinding.<ItemMineOtherBinding>inflateInternal(inflater, R.layout.item_mine_other, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so the inflated view is not attached anywhere.
     */
    @NonNull
    public static ItemMineOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and attachToRoot false, giving the same detached result as the
        // single-argument overload but with the component chosen by the caller.
        return ViewDataBinding.<ItemMineOtherBinding>inflateInternal(inflater, R.layout.item_mine_other, null, false, component);
    }

    /**
     * Expects the root view of the item_mine_other layout.
     */
    public static ItemMineOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineOtherBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMineOtherBinding)bind(component, view, R.layout.item_mine_other);
    }
}
