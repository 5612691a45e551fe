/*
 * Declares the binding type for the activity_pay_v2 layout and the static ways to get one:
 * inflating the layout (into a parent or on its own) or binding an already-inflated root. Each
 * overload without a component passes the default component from DataBindingUtil to its deprecated
 * twin.
 */
package com.solrira.lingzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrira.lingzhi.R;

/**
 * Binding for R.layout.activity_pay_v2, a bare root; kept because the mapper names it.
 */
public abstract class ActivityPayV2Binding extends ViewDataBinding {

    /**
     * Zero local fields are passed by the implementation, as it observes nothing.
     */
    protected ActivityPayV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityPayV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; root also supplies the layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPayV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_pay_v2 and returns its binding cast to this
        // type.
        return ViewDataBinding.<ActivityPayV2Binding>inflateInternal(inflater, R.layout.activity_pay_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPayV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPayV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the root gets no layout parameters from one and is never attached.
        return ViewDataBinding.<ActivityPayV2Binding>inflateInternal(inflater, R.layout.activity_pay_v2, null, false, component);
    }

    /**
     * Expects the root view of the activity_pay_v2 layout.
     */
    public static ActivityPayV2Binding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The base bind checks the view against the layout id given here and returns its binding.
        return (ActivityPayV2Binding)bind(component, view, R.layout.activity_pay_v2);
    }
}
