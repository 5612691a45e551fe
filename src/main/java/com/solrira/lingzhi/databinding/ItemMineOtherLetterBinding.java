/*
 * Wraps the single tvLetter label of the item_mine_other_letter layout. An instance is made either
 * by inflating R.layout.item_mine_other_letter through one of the inflate overloads or by binding
 * a root that already exists. Both routes end in ViewDataBinding with that layout id, and the
 * subclass supplies the label. Overloads without a component parameter pass DataBindingUtil's
 * default component.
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
 * Binding for R.layout.item_mine_other_letter, a letter header row.
 */
public abstract class ItemMineOtherLetterBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView tvLetter;

    /**
     * tvLetter is stored as passed; the subclass takes it from slot 1 of its mapped array, with
     * slot 0 being the root.
     */
    protected ItemMineOtherLetterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvLetter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLetter = tvLetter;
    }

    /**
     * attachToRoot works as in LayoutInflater: with true, the inflated tree is added to root.
     */
    @NonNull
    public static ItemMineOtherLetterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineOtherLetterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id and component go straight to ViewDataBinding; the parent and attach flag
        // behave as in the three-argument form.
        return ViewDataBinding.<ItemMineOtherLetterBinding>inflateInternal(inflater, R.layout.item_mine_other_letter, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so the inflated view is not attached anywhere.
     */
    @NonNull
    public static ItemMineOtherLetterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineOtherLetterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMineOtherLetterBinding>inflateInternal(inflater, R.layout.item_mine_other_letter, null, false, component);
    }

    /**
     * Expects the root view of the item_mine_other_letter layout.
     */
    public static ItemMineOtherLetterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineOtherLetterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the view is bound as item_mine_other_letter, and the result
        // is cast to this type.
        return (ItemMineOtherLetterBinding)bind(component, view, R.layout.item_mine_other_letter);
    }
}
