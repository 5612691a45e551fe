/*
 * Gives typed access to the eight views of the item_main_date row. These are three action labels
 * (copy, delete, done), the itemLayout container, three text labels, and the SwipeRevealLayout
 * that is the row's root. Callers create it through the inflate overloads, which inflate
 * R.layout.item_main_date, or attach it to an existing root through bind. Every route reaches
 * ViewDataBinding with that layout id, and the subclass assigns the fields. Forms lacking a
 * component argument substitute DataBindingUtil's default component.
 */
package com.solrira.lingzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrazo.view.SwipeRevealLayout;
import com.solrira.lingzhi.R;

/**
 * Binding for R.layout.item_main_date, one swipeable schedule row; its root is swipeRevealLayout.
 */
public abstract class ItemMainDateBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView copy;


    @NonNull
    public final TextView delete;


    @NonNull
    public final TextView done;


    @NonNull
    public final LinearLayout itemLayout;


    /**
     * This is the same object as the binding's root view, since the subclass fills it from slot 0
     * of its mapped array.
     */
    @NonNull
    public final SwipeRevealLayout swipeRevealLayout;


    @NonNull
    public final TextView tvState;


    @NonNull
    public final TextView tvTime;


    @NonNull
    public final TextView tvTitle;

    /**
     * Fields are assigned in parameter order, so the subclass must pass the views in this order,
     * which differs from their slot numbers: copy is slot 3 and done is slot 1.
     */
    protected ItemMainDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView copy, TextView delete, TextView done, LinearLayout itemLayout
        , SwipeRevealLayout swipeRevealLayout, TextView tvState, TextView tvTime
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copy = copy;
        this.delete = delete;
        this.done = done;
        this.itemLayout = itemLayout;
        this.swipeRevealLayout = swipeRevealLayout;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMainDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMainDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMainDateBinding>inflateInternal(inflater, R.layout.item_main_date, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMainDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the row is returned unattached and carries no
        // layout params from a parent.
        return ViewDataBinding.<ItemMainDateBinding>inflateInternal(inflater, R.layout.item_main_date, null, false, component);
    }

    public static ItemMainDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainDateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMainDateBinding)bind(component, view, R.layout.item_main_date);
    }
}
