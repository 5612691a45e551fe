/*
 * Fills the item_main_date binding from a real view tree. The public constructor maps the tree
 * into eight slots using the static id table, and the private constructor casts them into the base
 * fields. Slot 0, the root, becomes swipeRevealLayout instead of a separate root field. The dirty
 * flag is the only shared state: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings tests it. Nothing is observed and no variables exist, so
 * rebinding leaves the views unchanged.
 */
package com.solrira.lingzhi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrazo.view.SwipeRevealLayout;
import com.solrira.lingzhi.R;

public class ItemMainDateBindingImpl extends ItemMainDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the tagged root, these ids take slots 1 to 7: mapBindings is asked for 8.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.done, 1);
        sViewsWithIds.put(R.id.delete, 2);
        sViewsWithIds.put(R.id.copy, 3);
        sViewsWithIds.put(R.id.itemLayout, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.tvState, 7);
    }

    public ItemMainDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemMainDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tvTitle is registered at slot 5, so the last argument is bindings[5]; the
        // root at bindings[0] becomes swipeRevealLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[4]
            , (SwipeRevealLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mDirtyFlags = -1L;
        // The root's layout tag is cleared through the swipeRevealLayout field, since that field
        // is the root; setRootTag then ties this binding to root.
        this.swipeRevealLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Declares no variables: any id returns true and the value is discarded, so setting one never
     * triggers a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // The read and the reset share invalidateAll's lock; afterwards mDirtyFlags is 0 and
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
