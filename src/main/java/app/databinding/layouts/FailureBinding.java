/*
 * Binds the failure screen: mapBindings places the root in slot 0 and five views in slots 1 to 5,
 * and the second constructor hands those five to AbstractFailureBinding while keeping the root as
 * mboundView0. mDirtyFlags, guarded by this object's lock, is the only binding state;
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.pay.binder.ViewIds;

public class FailureBinding extends AbstractFailureBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * The root ConstraintLayout from bindings[0]; the superclass takes no root layout, so it is
     * kept here.
     */
    public final ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so hasPendingBindings() returns true until executeBindings() runs.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.failure_image, 1);
        sViewsWithIds.put(ViewIds.failure_title, 2);
        sViewsWithIds.put(ViewIds.failure_subtitle, 3);
        sViewsWithIds.put(ViewIds.contactBtn, 4);
        sViewsWithIds.put(ViewIds.done_button, 5);
    }

    public FailureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, the root plus five ids, so ViewIds.done_button fills bindings[5], which is
        // passed as doneButton.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FailureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // contactBtn comes from bindings[4] and failureImage from bindings[1]; the order must
        // match AbstractFailureBinding's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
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
            // This sets exactly 1, not every bit as the initial -1 does, and requestRebind() is called outside
            // the lock.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // No binding variables in this layout, as in the generated bindings.
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id and value, null included, without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }
}
