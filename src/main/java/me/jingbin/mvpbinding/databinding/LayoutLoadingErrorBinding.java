/*
 * Declares the binding for layout_loading_error: a RelativeLayout root named llErrorRefresh, plus
 * two images and two texts, held as final fields set once in the protected constructor. Static
 * inflate and bind factories pass the layout id to ViewDataBinding and return the concrete
 * subclass it builds. Overloads without a component argument supply DataBindingUtil's default and
 * delegate.
 */
package me.jingbin.mvpbinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.jingbin.mvpbinding.R;

public abstract class LayoutLoadingErrorBinding extends ViewDataBinding {
    
    @NonNull
    public final ImageView imageView2;


    @NonNull
    public final ImageView ivErrorBack;


    @NonNull
    public final RelativeLayout llErrorRefresh;


    @NonNull
    public final TextView tvError;


    @NonNull
    public final TextView tvRefresh;

    /**
     * Parameters follow the field order, so callers must pass the two images and the two texts in
     * exactly this order; a swap still compiles because the types match.
     */
    protected LayoutLoadingErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView2, ImageView ivErrorBack, RelativeLayout llErrorRefresh
        , TextView tvError, TextView tvRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.ivErrorBack = ivErrorBack;
        this.llErrorRefresh = llErrorRefresh;
        this.tvError = tvError;
        this.tvRefresh = tvRefresh;
    }

    @NonNull
    public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root with attachToRoot false lets root supply layout parameters without the view
        // being added to it.
        return ViewDataBinding.<LayoutLoadingErrorBinding>inflateInternal(inflater, R.layout.layout_loading_error, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutLoadingErrorBinding>inflateInternal(inflater, R.layout.layout_loading_error, null, false, component);
    }

    public static LayoutLoadingErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLoadingErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from layout_loading_error, since the lookup is by that
        // layout id.
        return (LayoutLoadingErrorBinding)bind(component, view, R.layout.layout_loading_error);
    }
}
