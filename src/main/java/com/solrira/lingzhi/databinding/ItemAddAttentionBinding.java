/*
 * Gives typed handles to the four id-bearing views of the item_add_attention layout: a text field,
 * a round avatar image, a remove label and a name label. Callers get an instance in one of two
 * ways: by inflating the layout through an inflate overload, or by wrapping an already inflated
 * root with bind. Every overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_add_attention, and the concrete subclass fills the fields. The forms without a
 * component argument pass DataBindingUtil's default component, and the others pass the caller's
 * component through.
 */
package com.solrira.lingzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrazo.view.RoundImageView;

import com.solrira.lingzhi.R;

/**
 * Binding for R.layout.item_add_attention, one matter, reminded friend or time row.
 */
public abstract class ItemAddAttentionBinding extends ViewDataBinding {
    
    @NonNull
    public final EditText etContent;


    @NonNull
    public final RoundImageView ivAvatar;


    @NonNull
    public final TextView remove;


    @NonNull
    public final TextView tvName;

    /**
     * The view arguments are stored as given; the subclass passes them from its mapped array, so
     * each one must already be the view that carries the matching id.
     */
    protected ItemAddAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent, RoundImageView ivAvatar, TextView remove, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivAvatar = ivAvatar;
        this.remove = remove;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemAddAttentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAddAttentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAddAttentionBinding>inflateInternal(inflater, R.layout.item_add_attention, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAddAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAddAttentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root comes back detached and
        // the caller must add it to a container itself.
        return ViewDataBinding.<ItemAddAttentionBinding>inflateInternal(inflater, R.layout.item_add_attention, null, false, component);
    }

    public static ItemAddAttentionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddAttentionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAddAttentionBinding)bind(component, view, R.layout.item_add_attention);
    }
}
