/*
 * Binds the voucher success layout, which has no variables. The constructor maps the root and nine
 * views with ids into a ten-slot array, passes slots one to nine to the base class in slot order
 * and requests a rebind. invalidateAll sets the dirty bit, hasPendingBindings reports it and
 * executeBindings clears it, all under the binding's own lock. No view values are set at any
 * point.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;

/**
 * The binding of layout loyalty_burn_success (root tag "layout/loyalty_burn_success_0").
 */
public class VoucherSuccessBinding extends LoyaltyBurnSuccessBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each view id maps to its slot in the array built by mapBindings. Slot 0 is the root, so nine
    // ids need the ten slots asked for below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.success_title, 1);
    sViewsWithIds.put(ViewIds.success_message, 2);
    sViewsWithIds.put(ViewIds.close_button, 3);
    sViewsWithIds.put(ViewIds.primary_button, 4);
    sViewsWithIds.put(ViewIds.primary_text, 5);
    sViewsWithIds.put(ViewIds.secondary_button, 6);
    sViewsWithIds.put(ViewIds.secondary_text, 7);
    sViewsWithIds.put(ViewIds.voucher_code, 8);
    sViewsWithIds.put(ViewIds.voucher_qr, 9);
  }

  @NonNull
  private final android.view.ViewGroup mboundView0;

  private long mDirtyFlags = -1;

  public VoucherSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private VoucherSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the view types in loyalty_burn_success. For example, slot 9 has to be
    // an ImageView, or the constructor throws a ClassCastException.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.view.View) bindings[3], (android.view.View) bindings[4], (android.widget.TextView) bindings[5], (android.view.View) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[9]);
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    // Clearing the root's layout tag follows mapBindings, which reads it. setRootTag then attaches
    // this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Setting the flag comes before requestRebind, so the rebind sees a pending state.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing else happens in a binding pass, because this layout binds no expressions.
      mDirtyFlags = 0;
    }
  }
}
