/*
 * Concrete binding for a layout with a LinearLayout root and one id'd view. The short constructor
 * has mapBindings collect both into a two-slot array, and the long constructor casts the slots
 * into the parent's fields. Construction ends by requesting a rebind, and executeBindings has
 * nothing to apply beyond clearing the dirty flags.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.chat.ViewIds;

/**
 * Passes zero local fields, so the only flag ever set is bit 0, from invalidateAll().
 */
public class CustomerQuickResponseBindingImpl extends CustomerQuickResponseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 belongs to the root, so this view takes slot 1, which is why mapBindings below is
        // asked for 2 slots.
        sViewsWithIds.put(ViewIds.quickResponseMessages, 1);
    }

    @Override
    public synchronized void executeBindings() {
        mDirtyFlags = 0;
    }

    public CustomerQuickResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    public CustomerQuickResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] becomes rootContainer and bindings[1] becomes contentContainer; the 0 is the
        // local field count, so no observable fields are registered.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
        );
        this.rootContainer.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this replaces that value
        // with 1, so hasPendingBindings reports true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
