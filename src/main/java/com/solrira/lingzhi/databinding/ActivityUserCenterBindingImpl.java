/*
 * Maps the inflated user center tree into the fields of ActivityUserCenterBinding and keeps the
 * included letter header in step with it. The static block assigns each id an index in the array
 * that mapBindings fills; the private constructor casts each index to its field type. The dirty
 * flag mDirtyFlags, guarded by synchronized(this), together with the included binding's own state,
 * answers hasPendingBindings. executeBindings clears that flag and runs the included binding's
 * pending work. No variables or observable fields exist, so a rebind only ever forwards to the
 * include.
 */
package com.solrira.lingzhi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.quicksidebar.QuickSideBarView;
import com.ralrazo.view.RoundImageView;
import me.jingbin.library.ByRecyclerView;

import com.solrira.lingzhi.R;

/**
 * Built with the root view of activity_user_center; the public constructor maps the tree before
 * the private one assigns the fields.
 */
public class ActivityUserCenterBindingImpl extends ActivityUserCenterBinding {

    /**
     * Records that the include is bound as its own binding object rather than as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps a view id to its slot; views not listed here are not captured.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the mapped array is the tagged root and the views below take slots 1 to 16,
        // so mapBindings is asked for 17 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits directly under the root (slot 0) and takes slot 5.
        sIncludes.setIncludes(0, new String[] {"item_mine_other_letter"},
            new int[] {5},
            new int[] {R.layout.item_mine_other_letter});
        // Slot 5 is missing from this map because the include from the block above already takes
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTitle, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.quickSideBarView, 6);
        sViewsWithIds.put(R.id.llAddLayout, 7);
        sViewsWithIds.put(R.id.rtvAvatar, 8);
        sViewsWithIds.put(R.id.etSearch, 9);
        sViewsWithIds.put(R.id.ivPhoneNote, 10);
        sViewsWithIds.put(R.id.llHaveUser, 11);
        sViewsWithIds.put(R.id.rtvAvatarUser, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.ivAdd, 14);
        sViewsWithIds.put(R.id.tvNoUser, 15);
        sViewsWithIds.put(R.id.viewBlank, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityUserCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and returns an array of 17 entries, indexed by the
        // slots set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * For example, R.id.quickSideBarView maps to slot 6, so bindings[6] is cast to
     * QuickSideBarView and passed as the quickSideBarView argument.
     */
    private ActivityUserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index is the slot given to that view in the static block.
        super(bindingComponent, root, 0
            , (EditText) bindings[9]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[14]
            , (ImageView) bindings[10]
            , (ItemMineOtherLetterBinding) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[11]
            , (QuickSideBarView) bindings[6]
            , (ByRecyclerView) bindings[4]
            , (RoundImageView) bindings[8]
            , (RoundImageView) bindings[12]
            , (EditText) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (View) bindings[16]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, leaving the root's tag
        // free for other uses.
        this.mboundView0.setTag(null);
        // Marks the letter binding as contained here, so a rebind it requests is routed through
        // this binding instead of being scheduled on its own.
        setContainedBinding(this.layoutLetter);
        // All bits are set first; invalidateAll below narrows them to 0x1 and requests the first
        // rebind.
        this.mDirtyFlags = -1L;
        // Stores this binding on the root view, so the binding can be looked up again from the
        // root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so both bindings rebind in the same pass.
        layoutLetter.invalidateAll();
        // Schedules executePendingBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone keeps this binding reporting true, even when its own
        // flags are zero.
        if (layoutLetter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared here; every id is accepted and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With no observable fields, no change is ever reported, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means that a later invalidateAll sets a
        // fresh flag, which the next pass picks up.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass, so both stay in step.
        executeBindingsOn(layoutLetter);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
