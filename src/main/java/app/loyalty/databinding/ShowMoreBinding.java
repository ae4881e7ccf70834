/*
 * Binds the show-more layout. Slot 1 holds the toggle text found by id and slot 0 the root, and
 * both are stored by ShowMoreBaseBinding. A single dirty bit tracks pending rebinds, and there is
 * nothing dynamic to bind.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;

public class ShowMoreBinding extends ShowMoreBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.showMoreLess, 1);
    }

    public ShowMoreBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            else return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ShowMoreBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // This class declares no rootLayout of its own. The inherited field is assigned inside
        // super, so it is already set when the next line clears its tag.
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        setRootTag(view);
        // From here, hasPendingBindings stays true until the scheduled executeBindings resets the
        // flag to 0.
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
