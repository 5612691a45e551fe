/*
 * Exposes the views of the user center screen as typed final fields, so callers reach them without
 * findViewById. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_user_center, and every bind overload wraps a view tree that is already
 * inflated. Both paths return an instance of a concrete subclass, because this class is abstract;
 * that subclass sets all the fields once, through the protected constructor. Overloads that take
 * no component pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.solrira.lingzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.quicksidebar.QuickSideBarView;
import com.ralrazo.view.RoundImageView;
import me.jingbin.library.ByRecyclerView;

import com.solrira.lingzhi.R;

/**
 * Binding for R.layout.activity_user_center: the user center with the friend list, the letter
 * side bar, the floating letter header (the included item_mine_other_letter) and the add panel.
 */
public abstract class ActivityUserCenterBinding extends ViewDataBinding {
    
    @NonNull
    public final EditText etSearch;


    @NonNull
    public final FrameLayout flTitle;


    @NonNull
    public final ImageView ivAdd;


    @NonNull
    public final ImageView ivPhoneNote;


    /**
     * Holds a nested binding, not a view: its root is part of this layout's tree, and its own
     * views are reached through its fields.
     */
    @NonNull
    public final ItemMineOtherLetterBinding layoutLetter;


    @NonNull
    public final LinearLayout llAddLayout;


    @NonNull
    public final LinearLayout llHaveUser;


    @NonNull
    public final QuickSideBarView quickSideBarView;


    @NonNull
    public final ByRecyclerView recyclerView;


    @NonNull
    public final RoundImageView rtvAvatar;


    @NonNull
    public final RoundImageView rtvAvatarUser;


    @NonNull
    public final EditText search;


    @NonNull
    public final TextView tvConfirm;


    @NonNull
    public final TextView tvNoUser;


    @NonNull
    public final TextView tvTitle;


    @NonNull
    public final View viewBlank;

    /**
     * Parameters after _localFieldCount follow the field names in alphabetical order, not the
     * order of the layout, so a subclass must pass its views in exactly this sequence or a field
     * receives the wrong view.
     */
    protected ActivityUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch, FrameLayout flTitle, ImageView ivAdd, ImageView ivPhoneNote
        , ItemMineOtherLetterBinding layoutLetter, LinearLayout llAddLayout, LinearLayout llHaveUser
        , QuickSideBarView quickSideBarView, ByRecyclerView recyclerView, RoundImageView rtvAvatar
        , RoundImageView rtvAvatarUser, EditText search, TextView tvConfirm, TextView tvNoUser
        , TextView tvTitle, View viewBlank) {
        // A local field count of zero means no observable fields are tracked, so nothing here
        // triggers a rebind on a data change.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.flTitle = flTitle;
        this.ivAdd = ivAdd;
        this.ivPhoneNote = ivPhoneNote;
        this.layoutLetter = layoutLetter;
        this.llAddLayout = llAddLayout;
        this.llHaveUser = llHaveUser;
        this.quickSideBarView = quickSideBarView;
        this.recyclerView = recyclerView;
        this.rtvAvatar = rtvAvatar;
        this.rtvAvatarUser = rtvAvatarUser;
        this.search = search;
        this.tvConfirm = tvConfirm;
        this.tvNoUser = tvNoUser;
        this.tvTitle = tvTitle;
        this.viewBlank = viewBlank;
    }

    /**
     * attachToRoot works as in LayoutInflater: with true, the inflated tree is added to root.
     */
    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both overloads
        // end in the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument only fixes the return type; the cast relies on
        // R.layout.activity_user_center being bound to this class.
        return ViewDataBinding.<ActivityUserCenterBinding>inflateInternal(inflater, R.layout.activity_user_center, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so the inflated view is not attached anywhere.
     */
    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no root, the two-argument overload below inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent also means the layout root receives no layout params from a parent until
        // it is added somewhere.
        return ViewDataBinding.<ActivityUserCenterBinding>inflateInternal(inflater, R.layout.activity_user_center, null, false, component);
    }

    /**
     * Expects the root view of the activity_user_center layout.
     */
    public static ActivityUserCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_user_center; a view from another layout
        // does not yield this type.
        return (ActivityUserCenterBinding)bind(component, view, R.layout.activity_user_center);
    }
}
