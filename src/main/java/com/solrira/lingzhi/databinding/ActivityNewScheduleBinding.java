/*
 * Declares the binding type for the activity_new_schedule layout, holding eleven views and one
 * nested binding as public final fields set by the constructor. The include field is itself a
 * ViewDataBinding for layout_hour_layout, so its views are reached through it rather than
 * directly, and its pending state is driven by the implementing class. The static inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.activity_new_schedule, and the component-free ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.solrira.lingzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.jingbin.library.ByRecyclerView;

import com.solrira.lingzhi.R;

/**
 * Binding for R.layout.activity_new_schedule; include is the time panel (layout_hour_layout).
 */
public abstract class ActivityNewScheduleBinding extends ViewDataBinding {
    
    @NonNull
    public final ImageView addAttention;


    @NonNull
    public final ImageView addFriend;


    @NonNull
    public final TextView done;


    @NonNull
    public final EditText etTitle;


    /**
     * A binding object, not a View: its root sits in the tree at the include point, and the
     * implementing constructor registers it as contained so that it follows this binding.
     */
    @NonNull
    public final LayoutHourLayoutBinding include;


    @NonNull
    public final ImageView ivAddTime;


    @NonNull
    public final LinearLayout llTitle;


    @NonNull
    public final RecyclerView recyclerViewFriend;


    /**
     * Unlike the friend and time lists, this one is a ByRecyclerView, so the layout must declare
     * that class here.
     */
    @NonNull
    public final ByRecyclerView recyclerViewMatter;


    @NonNull
    public final RecyclerView recyclerViewTime;


    /**
     * Matches R.id.tv_cancer in the layout.
     */
    @NonNull
    public final TextView tvCancer;


    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order follows field order; the implementation passes the included binding from
     * slot 12 as include.
     */
    protected ActivityNewScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addAttention, ImageView addFriend, TextView done, EditText etTitle
        , LayoutHourLayoutBinding include, ImageView ivAddTime, LinearLayout llTitle
        , RecyclerView recyclerViewFriend, ByRecyclerView recyclerViewMatter
        , RecyclerView recyclerViewTime, TextView tvCancer, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAttention = addAttention;
        this.addFriend = addFriend;
        this.done = done;
        this.etTitle = etTitle;
        this.include = include;
        this.ivAddTime = ivAddTime;
        this.llTitle = llTitle;
        this.recyclerViewFriend = recyclerViewFriend;
        this.recyclerViewMatter = recyclerViewMatter;
        this.recyclerViewTime = recyclerViewTime;
        this.tvCancer = tvCancer;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityNewScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewScheduleBinding>inflateInternal(inflater, R.layout.activity_new_schedule, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, which DataBindingUtil may hold as null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityNewScheduleBinding>inflateInternal(inflater, R.layout.activity_new_schedule, null, false, component);
    }

    public static ActivityNewScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewScheduleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an activity_new_schedule inflation.
        return (ActivityNewScheduleBinding)bind(component, view, R.layout.activity_new_schedule);
    }
}
