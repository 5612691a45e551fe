/*
 * Fills the base_activity binding. The public constructor collects the layout's views into an
 * array indexed by the static id map, and the private one casts each slot into its field and wraps
 * the two stubs. The layout has no variables, so a single dirty bit drives rebinding.
 * executeBindings clears that bit under the lock, then runs the bindings of whichever stub has
 * been inflated.
 */
package me.jingbin.mvpbinding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import me.jingbin.mvpbinding.R;

public class BaseActivityBindingImpl extends BaseActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each view with an id gets a fixed slot, and slot 0 is left for the root, which becomes
        // llRoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.vs_loading, 4);
        sViewsWithIds.put(R.id.vs_load_error, 5);
    }

    public BaseActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root plus the five mapped ids, so a new id in the map needs this
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BaseActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // vsLoadError comes from slot 5 and vsLoading from slot 4, as in the map, because the
        // arguments follow the constructor parameters and not the slot numbers.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (View) bindings[1]
            , (View) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[4])
            );
        this.mDirtyFlags = -1L;
        this.llRoot.setTag(null);
        this.vsLoadError.setContainingBinding(this);
        this.vsLoading.setContainingBinding(this);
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
            // Copying and clearing under the lock means an invalidateAll from another thread
            // during this call sets the bit again instead of being lost.
            mDirtyFlags = 0;
        }
        // stubs that are not inflated yet have no binding
        if (vsLoadError.getBinding() != null) {
            executeBindingsOn(vsLoadError.getBinding());
        }
        if (vsLoading.getBinding() != null) {
            executeBindingsOn(vsLoading.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
