/*
 * Binds the bottom-sheet layout. A lookup table maps four view ids to slots in the array that
 * mapBindings builds, and the second constructor casts those slots into the parent's parameters. A
 * single dirty bit records whether a rebind is pending. No variables or observable fields are
 * bound, so executeBindings only clears that bit.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;

public class BottomSheetBinding extends BottomsheetVoucherUseNowLaterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings puts the root view in slot 0. Four ids plus the
        // root give the array size of 5 used below.
        sViewsWithIds.put(ViewIds.handle, 1);
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.useNow, 3);
        sViewsWithIds.put(ViewIds.useLater, 4);
    }

    public BottomSheetBinding(DataBindingComponent bindingComponent, View view) {
        // The size must be one more than the highest slot in sViewsWithIds. Otherwise the casts in
        // the other constructor would index past the end of the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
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

    public BottomSheetBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so slot 4 (useLater) is
        // passed before slot 3 (useNow).
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2],
                (AppCompatButton) bindings[4], (AppCompatButton) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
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
