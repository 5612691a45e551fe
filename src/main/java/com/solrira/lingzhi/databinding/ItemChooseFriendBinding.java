/*
 * Exposes the check box and name label of the item_choose_friend layout as typed fields. Instances
 * come from the inflate overloads, which build the view tree from R.layout.item_choose_friend, or
 * from bind, which wraps a root that is already inflated. Every one of them finishes in
 * ViewDataBinding with that same layout id, and the subclass fills the fields. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.solrira.lingzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrira.lingzhi.R;

/**
 * Binding for R.layout.item_choose_friend, one friend row with its check.
 */
public abstract class ItemChooseFriendBinding extends ViewDataBinding {
    
    @NonNull
    public final CheckBox cbChoose;


    @NonNull
    public final TextView tvName;

    /**
     * cbChoose and tvName are kept as given; the subclass supplies them from slots 2 and 1 of its
     * mapped array.
     */
    protected ItemChooseFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbChoose, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbChoose = cbChoose;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemChooseFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChooseFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChooseFriendBinding>inflateInternal(inflater, R.layout.item_choose_friend, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChooseFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChooseFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and the
        // caller decides where it is added.
        return ViewDataBinding.<ItemChooseFriendBinding>inflateInternal(inflater, R.layout.item_choose_friend, null, false, component);
    }

    public static ItemChooseFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseFriendBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChooseFriendBinding)bind(component, view, R.layout.item_choose_friend);
    }
}
