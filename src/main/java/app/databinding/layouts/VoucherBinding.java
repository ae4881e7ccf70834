/*
 * Binds the voucher layout: mapBindings fills four slots, the code title, code and copy views in
 * slots 1 to 3 go to AbstractVoucherBinding, and the root stays as mboundView0. mDirtyFlags under
 * this object's lock tracks pending rebinds: invalidateAll sets 1 and executeBindings sets 0.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.pay.binder.ViewIds;

public class VoucherBinding extends AbstractVoucherBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    public final ConstraintLayout mboundView0;

    /**
     * -1 makes hasPendingBindings return true before the first rebind.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slot 0 is the root; the ids use slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.voucherCodeTitle, 1);
        sViewsWithIds.put(ViewIds.voucherCode, 2);
        sViewsWithIds.put(ViewIds.copy, 3);
    }

    public VoucherBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the root plus 3 ids; ViewIds.copy lands in bindings[3] and is passed first, as
        // copy.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VoucherBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // As the last constructor step, the flags become 1 and requestRebind() is called.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, -1 or 1, means pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // No binding variables in this layout, as in the generated bindings.
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and value, storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing is reported as changed.
        return false;
    }
}
