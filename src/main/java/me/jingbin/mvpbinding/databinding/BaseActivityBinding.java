/*
 * Declares the binding for the base_activity layout: six final view references, assigned once by
 * the protected constructor, plus static factories that inflate the layout or wrap an already
 * inflated view. The factories hand the layout id to ViewDataBinding, and the data binding library
 * picks the concrete subclass that fills the fields. Overloads without a component argument pass
 * DataBindingUtil's default component, then call the overload that takes one.
 */
package me.jingbin.mvpbinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import me.jingbin.mvpbinding.R;

public abstract class BaseActivityBinding extends ViewDataBinding {
    
    @NonNull
    public final RelativeLayout container;


    @NonNull
    public final LinearLayout llRoot;


    @NonNull
    public final View rlTitle;


    @NonNull
    public final View topView;


    /**
     * The load-error and loading views sit behind stubs, so each exists only once its ViewStub is
     * inflated, and its binding is null before that.
     */
    @NonNull
    public final ViewStubProxy vsLoadError;


    @NonNull
    public final ViewStubProxy vsLoading;

    protected BaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container, LinearLayout llRoot, View rlTitle, View topView
        , ViewStubProxy vsLoadError, ViewStubProxy vsLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.llRoot = llRoot;
        this.rlTitle = rlTitle;
        this.topView = topView;
        this.vsLoadError = vsLoadError;
        this.vsLoading = vsLoading;
    }

    @NonNull
    public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseActivityBinding>inflateInternal(inflater, R.layout.base_activity, root, attachToRoot, component);
    }

    @NonNull
    public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add getRoot() to a view
        // tree itself.
        return ViewDataBinding.<BaseActivityBinding>inflateInternal(inflater, R.layout.base_activity, null, false, component);
    }

    public static BaseActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from base_activity, since the lookup and the cast
        // rely on that layout id.
        return (BaseActivityBinding)bind(component, view, R.layout.base_activity);
    }
}
