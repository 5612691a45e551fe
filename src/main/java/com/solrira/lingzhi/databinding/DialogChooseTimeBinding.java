/*
 * Offers typed access to the time dialog's hour and minute NumberPickers and its three text views.
 * The inflate overloads inflate R.layout.dialog_choose_time through
 * ViewDataBinding.inflateInternal; the bind overloads wrap a tree that already exists. A concrete
 * subclass fills the final fields once, through the protected constructor. Callers configure the
 * pickers themselves, because this binding sets no value on them.
 */
package com.solrira.lingzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrira.lingzhi.R;

/**
 * Binding for R.layout.dialog_choose_time: a title, hour and minute pickers, cancel and confirm.
 */
public abstract class DialogChooseTimeBinding extends ViewDataBinding {
    
    @NonNull
    public final NumberPicker npHour;


    @NonNull
    public final NumberPicker npMinute;


    @NonNull
    public final TextView tvChooseCancel;


    @NonNull
    public final TextView tvChooseConfirm;


    @NonNull
    public final TextView tvChooseTitle;

    /**
     * Arguments follow the field names alphabetically: npHour, npMinute, then the cancel, confirm
     * and title text views. A subclass that passes them in another order puts the wrong view into
     * a field.
     */
    protected DialogChooseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NumberPicker npHour, NumberPicker npMinute, TextView tvChooseCancel
        , TextView tvChooseConfirm, TextView tvChooseTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.npHour = npHour;
        this.npMinute = npMinute;
        this.tvChooseCancel = tvChooseCancel;
        this.tvChooseConfirm = tvChooseConfirm;
        this.tvChooseTitle = tvChooseTitle;
    }

    @NonNull
    public static DialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates inflation and binding for dialog_choose_time; a non-null root with
        // attachToRoot true adds the tree to root.
        return ViewDataBinding.<DialogChooseTimeBinding>inflateInternal(inflater, R.layout.dialog_choose_time, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls through to the overload below, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogChooseTimeBinding>inflateInternal(inflater, R.layout.dialog_choose_time, null, false, component);
    }

    /**
     * Uses the default component to bind a view that is already inflated.
     */
    public static DialogChooseTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChooseTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from dialog_choose_time.
        return (DialogChooseTimeBinding)bind(component, view, R.layout.dialog_choose_time);
    }
}
