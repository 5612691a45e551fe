/*
 * Binds the main-screen header layout: the static block gives eleven view ids slots 1 to 11 beside
 * the root in slot 0, and the private constructor passes those views to the base class, whose
 * parameter order differs from slot order. No data is bound, so the dirty flag only marks a
 * pending pass: set by invalidateAll, read by hasPendingBindings, cleared by executeBindings,
 * which writes no view.
 */
package com.solrira.lingzhi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.view.RoundImageView;

import com.solrira.lingzhi.R;

public class HeaderMainBindingImpl extends HeaderMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the mapped array is the tagged root and the views below take slots 1 to 11,
        // so mapBindings is asked for 12 entries.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvId, 3);
        sViewsWithIds.put(R.id.stNotify, 4);
        sViewsWithIds.put(R.id.llVip, 5);
        sViewsWithIds.put(R.id.tvVipPeriod, 6);
        sViewsWithIds.put(R.id.addGroup, 7);
        sViewsWithIds.put(R.id.recyclerViewGroup, 8);
        sViewsWithIds.put(R.id.addFriend, 9);
        sViewsWithIds.put(R.id.llApply, 10);
        sViewsWithIds.put(R.id.recyclerViewApply, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HeaderMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are filled in one walk of the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the base constructor, not the slots: for example bindings[9], the addFriend
     * view, comes first and the avatar from slot 1 comes third.
     */
    private HeaderMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index is the slot given to that view in the static block.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (RoundImageView) bindings[1]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[8]
            , (Switch) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // The LinearLayout root is found by its tag; the tag is cleared once the view is kept.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mDirtyFlags = -1L;
        // Stores this binding on the root view for later lookup, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, as no variable or field can make part of the layout
                // dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock ends the pending state; the pass binds
            // nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
