/*
 * Connects the dialog_choose_time tree to the typed fields of DialogChooseTimeBinding. The static
 * block fixes a slot for each id; mapBindings fills a six-entry array, and the private constructor
 * casts those entries. The single dirty bit is set at construction and cleared by executeBindings,
 * which has no expressions to evaluate.
 */
package com.solrira.lingzhi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrira.lingzhi.R;

public class DialogChooseTimeBindingImpl extends DialogChooseTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the tagged root and the ids take slots 1 to 5, so mapBindings is asked
        // for 6 entries.
        sIncludes = null;
        // The slots follow the layout order, title first, which differs from the order of the
        // constructor arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvChooseTitle, 1);
        sViewsWithIds.put(R.id.npHour, 2);
        sViewsWithIds.put(R.id.npMinute, 3);
        sViewsWithIds.put(R.id.tvChooseCancel, 4);
        sViewsWithIds.put(R.id.tvChooseConfirm, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogChooseTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries: slot 0 for the root and 1 to 5 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogChooseTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, npHour is slot 2, so it comes from bindings[2], while the title from slot 1
        // is passed last.
        super(bindingComponent, root, 0
            , (NumberPicker) bindings[2]
            , (NumberPicker) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // Every flag is set before invalidateAll narrows them to 0x1 and requests the first
        // rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Frees the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing the flag under the lock keeps it consistent with executeBindings, which
                // clears it under the same lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind has been requested but not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag here is all the bind pass does, so the pickers keep whatever values
        // callers set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
