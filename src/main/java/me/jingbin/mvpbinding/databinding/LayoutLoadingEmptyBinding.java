/*
 * Declares the binding for layout_loading_empty: the empty-state container, a tip image and a tip
 * text, held as final fields set once by the protected constructor. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, which returns the concrete subclass. Overloads
 * without a component use DataBindingUtil's default, then delegate to the overload that takes one.
 */
package me.jingbin.mvpbinding.databinding;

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

import me.jingbin.mvpbinding.R;

public abstract class LayoutLoadingEmptyBinding extends ViewDataBinding {
    
    @NonNull
    public final ImageView ivTip;


    @NonNull
    public final LinearLayout llEmpty;


    @NonNull
    public final TextView tvTipEmpty;

    protected LayoutLoadingEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTip, LinearLayout llEmpty, TextView tvTipEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTip = ivTip;
        this.llEmpty = llEmpty;
        this.tvTipEmpty = tvTipEmpty;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; when it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static LayoutLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutLoadingEmptyBinding>inflateInternal(inflater, R.layout.layout_loading_empty, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutLoadingEmptyBinding>inflateInternal(inflater, R.layout.layout_loading_empty, null, false, component);
    }

    public static LayoutLoadingEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passed in must have been inflated from layout_loading_empty, because the lookup is
     * done by that layout id.
     */
    @Deprecated
    public static LayoutLoadingEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutLoadingEmptyBinding)bind(component, view, R.layout.layout_loading_empty);
    }
}
