/*
 * Gives the calendar popup layout typed fields for its list and its title, plus static ways to get
 * a binding for it: inflate builds a new tree from R.layout.popu_calendar, and bind wraps a tree
 * already inflated. The overloads without a component pass DataBindingUtil's default one. The
 * others go through ViewDataBinding's inflateInternal or bind with the same layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solrira.lingzhi.R;

/**
 * Binding for R.layout.popu_calendar, the schedules of one calendar day.
 */
public abstract class PopuCalendarBinding extends ViewDataBinding {
    
    @NonNull
    public final RecyclerView rvPopuCalendar;


    @NonNull
    public final TextView tvPopuTitle;

    /**
     * Called by the implementation class with the views it found by id; both fields are set once
     * here and stay final.
     */
    protected PopuCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvPopuCalendar, TextView tvPopuTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPopuCalendar = rvPopuCalendar;
        this.tvPopuTitle = tvPopuTitle;
    }

    @NonNull
    public static PopuCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopuCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.popu_calendar with root as parent; with attachToRoot false the parent
        // only supplies layout params, and the caller places the view.
        return ViewDataBinding.<PopuCalendarBinding>inflateInternal(inflater, R.layout.popu_calendar, root, attachToRoot, component);
    }

    @NonNull
    public static PopuCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopuCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the layout's root gets no layout params from one, and the view is
        // returned unattached for the caller to add.
        return ViewDataBinding.<PopuCalendarBinding>inflateInternal(inflater, R.layout.popu_calendar, null, false, component);
    }

    public static PopuCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopuCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from popu_calendar, since the binding is
        // looked up by this layout's id.
        return (PopuCalendarBinding)bind(component, view, R.layout.popu_calendar);
    }
}
