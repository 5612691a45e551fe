/*
 * Declares the binding type for the activity_main layout, exposing seventeen views as public final
 * fields that the constructor fills with one assignment each. Subclasses pass the views in the
 * constructor's parameter order, which is alphabetical by field name, so each argument must line
 * up with its field. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.activity_main, and the
 * component-free ones supply DataBindingUtil.getDefaultComponent().
 */
package com.solrira.lingzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrira.lingzhi.R;

import me.jingbin.library.ByRecyclerView;

/**
 * Binding for R.layout.activity_main: the home list with its filters and search, and the login
 * panel laid over it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    
    /**
     * Field names follow the view ids in the layout; tvCalendar, for example, is the view with
     * R.id.tv_calendar.
     */
    @NonNull
    public final TextView add;


    @NonNull
    public final LinearLayout call;


    @NonNull
    public final TextView callNum;


    @NonNull
    public final TextView cancel;


    @NonNull
    public final EditText code;


    @NonNull
    public final TextView dateNum;


    @NonNull
    public final EditText etPhone;


    @NonNull
    public final TextView getCode;


    @NonNull
    public final TextView login;


    @NonNull
    public final LinearLayout loginLayout;


    @NonNull
    public final LinearLayout myDate;


    /**
     * Typed as me.jingbin.library.ByRecyclerView, so the view in the layout must be that class or
     * a subclass for the implementing constructor's cast to pass.
     */
    @NonNull
    public final ByRecyclerView recyclerView;


    @NonNull
    public final EditText search;


    @NonNull
    public final TextView setting;


    @NonNull
    public final TextView tvAiteTip;


    @NonNull
    public final TextView tvCalendar;


    @NonNull
    public final TextView tvMyDateTip;

    /**
     * Parameters come in the same order as the field declarations; swapping two of the same type,
     * such as the TextViews add and callNum, still compiles but binds the wrong views.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView add, LinearLayout call, TextView callNum, TextView cancel
        , EditText code, TextView dateNum, EditText etPhone, TextView getCode
        , TextView login, LinearLayout loginLayout, LinearLayout myDate
        , ByRecyclerView recyclerView, EditText search, TextView setting
        , TextView tvAiteTip, TextView tvCalendar, TextView tvMyDateTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.call = call;
        this.callNum = callNum;
        this.cancel = cancel;
        this.code = code;
        this.dateNum = dateNum;
        this.etPhone = etPhone;
        this.getCode = getCode;
        this.login = login;
        this.loginLayout = loginLayout;
        this.myDate = myDate;
        this.recyclerView = recyclerView;
        this.search = search;
        this.setting = setting;
        this.tvAiteTip = tvAiteTip;
        this.tvCalendar = tvCalendar;
        this.tvMyDateTip = tvMyDateTip;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root's layout params are not resolved against a container and
        // nothing is attached.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an activity_main inflation.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
