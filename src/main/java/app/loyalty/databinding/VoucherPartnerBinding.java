/*
 * Binds a partner voucher row using the voucher item's ids minus the top divider. They are mapped
 * to slots 1 to 5 and passed as plain Views to LoyaltyPlaceholderBinding. The ConstraintLayout
 * root from slot 0 stays in this class, and one dirty flag tracks pending rebinds.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;

public class VoucherPartnerBinding extends LoyaltyPlaceholderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.partner_image, 1);
        sViewsWithIds.put(ViewIds.partner_name, 2);
        sViewsWithIds.put(ViewIds.voucher_name, 3);
        sViewsWithIds.put(ViewIds.voucher_expiry, 4);
        // Five ids plus the root give the size of 6 passed to mapBindings.
        sViewsWithIds.put(ViewIds.divider, 5);
    }

    public VoucherPartnerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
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

    public VoucherPartnerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the order 5 (divider), 1 (partner image), 2 (partner name), 4
        // (expiry), 3 (voucher name), not in slot order.
        super(dataBindingComponent, view, 0, (View) bindings[5], (View) bindings[1],
                (View) bindings[2], (View) bindings[4], (View) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Running last means the root tag and fields are in place before the first rebind is
        // scheduled.
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Returns true for any id without storing the value.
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
