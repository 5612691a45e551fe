/*
 * Implements the new-schedule binding, including a nested binding for layout_hour_layout that
 * mapBindings creates in the same pass as the views. The constructor hands the slots to the
 * parent, registers the nested binding as contained, and marks both as dirty. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own dirty bits and then
 * forward to the nested binding. A caller working only with this outer binding therefore keeps
 * both in step.
 */
package com.solrira.lingzhi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.jingbin.library.ByRecyclerView;

import com.solrira.lingzhi.R;

public class ActivityNewScheduleBindingImpl extends ActivityNewScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the tagged root, the ids take slots 1 to 11 and the included
        // layout_hour_layout slot 12, so mapBindings is asked for 13 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Index 0 says the include is a child of the root view; slot 12 receives the binding that
        // mapBindings builds for R.layout.layout_hour_layout, which is why it is cast to
        // LayoutHourLayoutBinding below.
        sIncludes.setIncludes(0, new String[] {"layout_hour_layout"},
                new int[] {12},
                new int[] {R.layout.layout_hour_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 1);
        sViewsWithIds.put(R.id.tv_cancer, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.done, 4);
        sViewsWithIds.put(R.id.etTitle, 5);
        sViewsWithIds.put(R.id.addAttention, 6);
        sViewsWithIds.put(R.id.recyclerViewMatter, 7);
        sViewsWithIds.put(R.id.addFriend, 8);
        sViewsWithIds.put(R.id.recyclerViewFriend, 9);
        sViewsWithIds.put(R.id.iv_add_time, 10);
        sViewsWithIds.put(R.id.recyclerViewTime, 11);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityNewScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 entries: the root, eleven id'd views and the included binding; the count must exceed
        // every slot index in the tables above, the highest being 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityNewScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: addAttention is bindings[6] from
        // R.id.addAttention, and include is bindings[12] from the include table.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            , (EditText) bindings[5]
            , (LayoutHourLayoutBinding) bindings[12]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[9]
            , (ByRecyclerView) bindings[7]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        // Slot 0 is the root, which the cast assumes to be a RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so a rebind the nested binding
        // requests is passed up to this binding.
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The nested binding is invalidated too, so a full rebind also covers the hour panel.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // bits are 0.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared here; any id is accepted and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending pass as part of this one, so the hour panel is brought
        // up to date whenever this binding executes.
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
