/*
 * Exposes the views of the main list header as typed final fields: profile avatar, name and id,
 * the notify Switch, the VIP row with its period text, and the group and application lists with
 * their add actions. The inflate overloads inflate R.layout.header_main through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing header tree. A concrete
 * subclass sets every field once, through the protected constructor. The two RecyclerViews and the
 * Switch have no adapter or listener set here, so callers must set them after inflation.
 */
package com.solrira.lingzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.view.RoundImageView;

import com.solrira.lingzhi.R;

/**
 * Binding for R.layout.header_main, the user center list header: profile, notify switch, VIP
 * row, groups and friend applications.
 */
public abstract class HeaderMainBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView addFriend;


    @NonNull
    public final TextView addGroup;


    /**
     * A RoundImageView from the ralrazo view package, not a standard ImageView, so code that casts
     * it must use that type.
     */
    @NonNull
    public final RoundImageView avatar;


    @NonNull
    public final LinearLayout llApply;


    @NonNull
    public final LinearLayout llVip;


    @NonNull
    public final RecyclerView recyclerViewApply;


    @NonNull
    public final RecyclerView recyclerViewGroup;


    @NonNull
    public final Switch stNotify;


    @NonNull
    public final TextView tvId;


    @NonNull
    public final TextView tvName;


    @NonNull
    public final TextView tvVipPeriod;

    /**
     * Arguments follow alphabetical field order, from addFriend to tvVipPeriod, so a subclass
     * passing its views in layout order would swap fields such as avatar and tvName.
     */
    protected HeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addFriend, TextView addGroup, RoundImageView avatar, LinearLayout llApply
        , LinearLayout llVip, RecyclerView recyclerViewApply, RecyclerView recyclerViewGroup
        , Switch stNotify, TextView tvId, TextView tvName, TextView tvVipPeriod) {
        // A count of zero local fields means that no observable data is watched by this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.addFriend = addFriend;
        this.addGroup = addGroup;
        this.avatar = avatar;
        this.llApply = llApply;
        this.llVip = llVip;
        this.recyclerViewApply = recyclerViewApply;
        this.recyclerViewGroup = recyclerViewGroup;
        this.stNotify = stNotify;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvVipPeriod = tvVipPeriod;
    }

    /**
     * attachToRoot works as in LayoutInflater: with true, the inflated tree is added to root.
     */
    @NonNull
    public static HeaderMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument sets the return type; the cast relies on header_main being bound to
        // this class.
        return ViewDataBinding.<HeaderMainBinding>inflateInternal(inflater, R.layout.header_main, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so the inflated view is not attached anywhere.
     */
    @NonNull
    public static HeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false return an unattached header that a caller can add
        // to a list.
        return ViewDataBinding.<HeaderMainBinding>inflateInternal(inflater, R.layout.header_main, null, false, component);
    }

    /**
     * Expects the root view of the header_main layout.
     */
    public static HeaderMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from header_main.
        return (HeaderMainBinding)bind(component, view, R.layout.header_main);
    }
}
