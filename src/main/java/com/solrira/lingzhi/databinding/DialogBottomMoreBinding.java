/*
 * Gives typed access to the three text views of the bottom more dialog layout. The inflate
 * overloads go through ViewDataBinding.inflateInternal with R.layout.dialog_bottom_more, and the
 * bind overloads wrap a view tree that is already inflated. A concrete subclass sets the fields
 * through the protected constructor.
 */
package com.solrira.lingzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrira.lingzhi.R;

/**
 * Binding for R.layout.dialog_bottom_more: copy, edit and cancel.
 */
public abstract class DialogBottomMoreBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView tvCopy;


    @NonNull
    public final TextView tvEdit;


    @NonNull
    public final TextView tvMoreCancel;

    /**
     * A subclass must pass tvCopy, tvEdit and tvMoreCancel in this order, because each argument
     * goes straight to the field of the same name.
     */
    protected DialogBottomMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCopy, TextView tvEdit, TextView tvMoreCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCopy = tvCopy;
        this.tvEdit = tvEdit;
        this.tvMoreCancel = tvMoreCancel;
    }

    @NonNull
    public static DialogBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type; the layout id must match this class.
        return ViewDataBinding.<DialogBottomMoreBinding>inflateInternal(inflater, R.layout.dialog_bottom_more, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false leave the inflated root unattached.
        return ViewDataBinding.<DialogBottomMoreBinding>inflateInternal(inflater, R.layout.dialog_bottom_more, null, false, component);
    }

    /**
     * Uses the default component, then casts the result of binding the given view.
     */
    public static DialogBottomMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from dialog_bottom_more.
        return (DialogBottomMoreBinding)bind(component, view, R.layout.dialog_bottom_more);
    }
}
