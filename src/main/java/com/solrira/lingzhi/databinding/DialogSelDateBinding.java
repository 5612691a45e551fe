/*
 * Provides typed access to the date dialog's title bar, name text and calendar RecyclerView.
 * Inflation goes through ViewDataBinding.inflateInternal with R.layout.dialog_sel_date, and
 * binding goes through ViewDataBinding.bind on an existing tree. The concrete subclass sets the
 * final fields through the protected constructor. No adapter is attached here, so
 * mRvDialogCalendar shows nothing until a caller sets one.
 */
package com.solrira.lingzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrira.lingzhi.R;

/**
 * Binding for R.layout.dialog_sel_date, the calendar screen.
 */
public abstract class DialogSelDateBinding extends ViewDataBinding {
    
    @NonNull
    public final RelativeLayout llTitle;


    @NonNull
    public final RecyclerView mRvDialogCalendar;


    @NonNull
    public final TextView tvName;

    /**
     * Argument order is llTitle, mRvDialogCalendar, tvName; each value goes to the field of the
     * same name.
     */
    protected DialogSelDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout llTitle, RecyclerView mRvDialogCalendar, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        this.mRvDialogCalendar = mRvDialogCalendar;
        this.tvName = tvName;
    }

    @NonNull
    public static DialogSelDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_sel_date and returns its binding, attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.<DialogSelDateBinding>inflateInternal(inflater, R.layout.dialog_sel_date, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSelDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent the root has no parent layout params until a caller adds it
        // somewhere.
        return ViewDataBinding.<DialogSelDateBinding>inflateInternal(inflater, R.layout.dialog_sel_date, null, false, component);
    }

    /**
     * Wraps a view already inflated from dialog_sel_date, using the default component.
     */
    public static DialogSelDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view coming from dialog_sel_date.
        return (DialogSelDateBinding)bind(component, view, R.layout.dialog_sel_date);
    }
}
