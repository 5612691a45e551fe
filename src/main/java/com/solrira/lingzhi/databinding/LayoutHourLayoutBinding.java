/*
 * Gives typed access to the time panel in layout_hour_layout. Its views are cancel and confirm
 * labels, a title, a time label, the flContent frame, the rlTimeChoose container, a plain
 * viewBlank view, and the rootTime RelativeLayout. Instances come from the inflate overloads,
 * which inflate R.layout.layout_hour_layout, or from bind on a root that is already inflated. Each
 * path hands that layout id to ViewDataBinding, and the fields are filled from the resulting view
 * tree. Overloads missing a component argument pass DataBindingUtil's default component.
 */
package com.solrira.lingzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrira.lingzhi.R;

/**
 * Binding for R.layout.layout_hour_layout, the time panel; rootTime is its root view.
 */
public abstract class LayoutHourLayoutBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView cancel;


    @NonNull
    public final TextView confirm;


    @NonNull
    public final FrameLayout flContent;


    @NonNull
    public final RelativeLayout rlTimeChoose;


    @NonNull
    public final RelativeLayout rootTime;


    @NonNull
    public final TextView titleTime;


    @NonNull
    public final TextView tvTime;


    /**
     * This is typed only as View, so just View methods such as visibility or click listeners are
     * available without a cast.
     */
    @NonNull
    public final View viewBlank;

    /**
     * Fields take the arguments in parameter order, so a caller must pass the views in exactly
     * this order; for example, rootTime is the fifth view argument.
     */
    protected LayoutHourLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancel, TextView confirm, FrameLayout flContent, RelativeLayout rlTimeChoose
        , RelativeLayout rootTime, TextView titleTime, TextView tvTime, View viewBlank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.flContent = flContent;
        this.rlTimeChoose = rlTimeChoose;
        this.rootTime = rootTime;
        this.titleTime = titleTime;
        this.tvTime = tvTime;
        this.viewBlank = viewBlank;
    }

    @NonNull
    public static LayoutHourLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHourLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutHourLayoutBinding>inflateInternal(inflater, R.layout.layout_hour_layout, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHourLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHourLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the panel detached, so the caller decides
        // where it is added.
        return ViewDataBinding.<LayoutHourLayoutBinding>inflateInternal(inflater, R.layout.layout_hour_layout, null, false, component);
    }

    public static LayoutHourLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHourLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes R.layout.layout_hour_layout so the view is bound as this layout, and the result
        // is cast to this type.
        return (LayoutHourLayoutBinding)bind(component, view, R.layout.layout_hour_layout);
    }
}
