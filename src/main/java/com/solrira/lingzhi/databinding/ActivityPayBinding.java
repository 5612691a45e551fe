/*
 * Declares the binding type for the activity_pay layout, holding the single WhewView from
 * com.ralrazo.view as a public final field. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.activity_pay. Those without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.solrira.lingzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrazo.view.WhewView;

import com.solrira.lingzhi.R;

/**
 * Binding for R.layout.activity_pay, the pay screen with its ripple button.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
    
    /**
     * The implementing constructor fills this from bindings[1], the slot given to R.id.whewView.
     */
    @NonNull
    public final WhewView whewView;

    /**
     * _localFieldCount is how many observable fields the implementation tracks; it passes 0.
     */
    protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WhewView whewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.whewView = whewView;
    }

    /**
     * attachToRoot works as in LayoutInflater: with true, the inflated tree is added to root.
     */
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is taken as a plain Object and handed to the base together with the layout
        // id.
        return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so the inflated view is not attached anywhere.
     */
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
    }

    /**
     * Expects the root view of the activity_pay layout.
     */
    public static ActivityPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an activity_pay inflation.
        return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
    }
}
