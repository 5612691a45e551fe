/*
 * Implements the main-screen binding by mapping the inflated tree into an 18-slot array and
 * handing each slot to the parent constructor as a typed view. Slot numbers come from the static
 * id table, so that table and the constructor's index list must stay in step. One dirty-bit long
 * guarded by synchronized(this) carries state from invalidateAll to hasPendingBindings and
 * executeBindings. With no variables, a pass only clears those bits.
 */
package com.solrira.lingzhi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrira.lingzhi.R;

import me.jingbin.library.ByRecyclerView;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the tagged root, these ids take slots 1 to 17: mapBindings is asked for 18.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting, 1);
        sViewsWithIds.put(R.id.tv_calendar, 2);
        sViewsWithIds.put(R.id.add, 3);
        sViewsWithIds.put(R.id.myDate, 4);
        sViewsWithIds.put(R.id.tvMyDateTip, 5);
        sViewsWithIds.put(R.id.dateNum, 6);
        sViewsWithIds.put(R.id.call, 7);
        sViewsWithIds.put(R.id.tvAiteTip, 8);
        sViewsWithIds.put(R.id.callNum, 9);
        sViewsWithIds.put(R.id.search, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.loginLayout, 12);
        sViewsWithIds.put(R.id.etPhone, 13);
        sViewsWithIds.put(R.id.code, 14);
        sViewsWithIds.put(R.id.getCode, 15);
        sViewsWithIds.put(R.id.login, 16);
        sViewsWithIds.put(R.id.cancel, 17);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once, putting the tagged root at slot 0 and each view whose
        // id is in sViewsWithIds at its listed slot; a listed id absent from the layout leaves its
        // slot null, although the parent fields are @NonNull.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical parameters, not slot order: the
        // first, add, is bindings[3] because R.id.add was put at 3, and the last, tvMyDateTip, is
        // bindings[5].
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (EditText) bindings[14]
            , (TextView) bindings[6]
            , (EditText) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[4]
            , (ByRecyclerView) bindings[11]
            , (EditText) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mDirtyFlags = -1L;
        // Slot 0 is the root itself; the cast assumes the layout's outermost view is a
        // FrameLayout.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the layout marker tag that mapBindings used to find the root, before setRootTag
        // stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any nonzero value counts as pending.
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
        // Returns true for any id although nothing is stored, so callers cannot tell an unknown
        // variable from one that was set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock and nothing else is applied, so a pass
            // only turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
