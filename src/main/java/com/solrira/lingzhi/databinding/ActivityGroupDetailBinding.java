/*
 * Holds the five views of the group detail layout and the static ways to get one. Each
 * non-deprecated inflate or bind passes DataBindingUtil's default component to the deprecated
 * overload of the same shape, which hands the layout id to ViewDataBinding and returns the binding
 * it creates. The fields are filled once through the protected constructor; in
 * ActivityGroupDetailBindingImpl they come from the view slots that class maps by id.
 */
package com.solrira.lingzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.jingbin.library.ByRecyclerView;

import com.solrira.lingzhi.R;

/**
 * Binding for R.layout.activity_group_detail: title bar and the member list of a group.
 */
public abstract class ActivityGroupDetailBinding extends ViewDataBinding {
    
    /**
     * Each field is final and set only by the constructor below, so a binding's views never change
     * after creation.
     */
    @NonNull
    public final ImageView ivCancer;


    @NonNull
    public final LinearLayout llTitle;


    @NonNull
    public final ByRecyclerView recyclerView;


    @NonNull
    public final TextView tvAdd;


    @NonNull
    public final TextView tvName;

    /**
     * ActivityGroupDetailBindingImpl passes 0 for _localFieldCount, so no observable fields are
     * tracked, and casts each view out of its mapped slot.
     */
    protected ActivityGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCancer, LinearLayout llTitle, ByRecyclerView recyclerView, TextView tvAdd
        , TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancer = ivCancer;
        this.llTitle = llTitle;
        this.recyclerView = recyclerView;
        this.tvAdd = tvAdd;
        this.tvName = tvName;
    }

    /**
     * attachToRoot works as in LayoutInflater: with true, the inflated tree is added to root.
     */
    @NonNull
    public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so the inflated view is not attached anywhere.
     */
    @NonNull
    public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, layout_ attributes on the layout's root are not turned into
        // LayoutParams until the view is added somewhere.
        return ViewDataBinding.<ActivityGroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, null, false, component);
    }

    /**
     * Expects the root view of the activity_group_detail layout.
     */
    public static ActivityGroupDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGroupDetailBinding)bind(component, view, R.layout.activity_group_detail);
    }
}
