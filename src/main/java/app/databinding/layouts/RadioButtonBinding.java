/*
 * Binds a layout whose root view is the radio button itself: with no id table, mapBindings returns
 * a one-slot array holding the root, which becomes radioButton. mDirtyFlags, under this object's
 * lock, tracks pending rebinds though there is nothing to bind.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RadioButtonBinding extends AbstractRadioButtonBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    

    /**
     * -1 counts as pending until executeBindings stores 0.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Null because no view besides the root needs a slot.
        sViewsWithIds = null;
    }

    public RadioButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: bindings[0] is the root, the radio button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RadioButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[0]
            );
        
        // The radio button is the root, so its tag is cleared before setRootTag ties this binding
        // to it.
        this.radioButton.setTag(null);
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
        boolean variableSet = true;
        // Accepts any id and value and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
