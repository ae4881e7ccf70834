/*
 * Binds one voucher row. Six ids map to slots 1 to 6, and the constructor casts each slot and
 * passes it to VoucherItemBaseBinding, which exposes the views by name. The ConstraintLayout root
 * at slot 0 is kept here. No variables are bound, so a rebind only resets the dirty flag.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;

public class VoucherItemBinding extends VoucherItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.topDivider, 1);
        sViewsWithIds.put(ViewIds.partner_image, 2);
        sViewsWithIds.put(ViewIds.partner_name, 3);
        sViewsWithIds.put(ViewIds.voucher_name, 4);
        sViewsWithIds.put(ViewIds.voucher_expiry, 5);
        // Six ids plus the root give the array length of 7 used in the first constructor.
        sViewsWithIds.put(ViewIds.divider, 6);
    }

    public VoucherItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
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

    public VoucherItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Traced through the parent: slot 6 becomes divider, 2 partnerImageView, 3 partnerName, 1
        // topDivider, 5 voucherExpiry and 4 voucherName.
        super(dataBindingComponent, view, 0, (View) bindings[6], (ImageView) bindings[2], (TextView) bindings[3],
                (View) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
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
    // With no observable fields registered, there is no case to match, so every field change is
    // reported as needing no rebind.
    switch (localFieldId) {
    }
    return false;
  }
}
