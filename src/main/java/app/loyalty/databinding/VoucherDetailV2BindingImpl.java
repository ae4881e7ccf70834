/*
 * Concrete binding for the voucher detail screen. It locates nineteen views by id in slots 1 to
 * 19, keeps the root CoordinatorLayout from slot 0, and passes the rest to the superclass in its
 * parameter order. The layout has no variables, so invalidateAll sets a single dirty bit and
 * executeBindings only clears it.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;

public class VoucherDetailV2BindingImpl extends VoucherDetailV2Binding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id is given a fixed slot from 1 to 19. The root occupies slot 0, making the 20 slots
    // requested from mapBindings; a new id needs both a new slot here and a larger count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.partner_icon, 1);
    sViewsWithIds.put(ViewIds.partner_name, 2);
    sViewsWithIds.put(ViewIds.title, 3);
    sViewsWithIds.put(ViewIds.voucher_qr, 4);
    sViewsWithIds.put(ViewIds.voucher_code, 5);
    sViewsWithIds.put(ViewIds.expiry, 6);
    sViewsWithIds.put(ViewIds.description, 7);
    sViewsWithIds.put(ViewIds.appbar, 8);
    sViewsWithIds.put(ViewIds.toolbar, 9);
    sViewsWithIds.put(ViewIds.used_voucher_container, 10);
    sViewsWithIds.put(ViewIds.swipe_group, 11);
    sViewsWithIds.put(ViewIds.swipe_background, 12);
    sViewsWithIds.put(ViewIds.arrows, 13);
    sViewsWithIds.put(ViewIds.before_text, 14);
    sViewsWithIds.put(ViewIds.after_text, 15);
    sViewsWithIds.put(ViewIds.divider, 16);
    sViewsWithIds.put(ViewIds.voucher_used, 17);
    sViewsWithIds.put(ViewIds.action, 18);
    sViewsWithIds.put(ViewIds.progress, 19);
  }

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Starts with every bit set. The constructor's invalidateAll call sets it to 1.
   */
  public long dirtyFlags = -1l;

  public VoucherDetailV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public VoucherDetailV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the superclass parameters. For example, action is slot 18 and
    // comes first, afterText is 15, appbar 8, arrows 13 and beforeText 14. A mismatched index
    // either fails the cast or silently binds another view of the same type.
    super(bindingComponent, root, 0, (android.widget.Button) bindings[18], (android.widget.TextView) bindings[15], (com.google.android.material.appbar.AppBarLayout) bindings[8], (com.calvator.loyalty.widgets.AnimatedArrowsView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[7], (android.view.View) bindings[16], (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.ProgressBar) bindings[19], (android.view.View) bindings[12], (androidx.constraintlayout.widget.Group) bindings[11], (android.widget.TextView) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[9], (androidx.constraintlayout.motion.widget.MotionLayout) bindings[10], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[17]);
    // The root CoordinatorLayout has no id entry, so it is taken from slot 0 and then has its tag
    // cleared.
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is bound from data, so this only resets the flags to 0.
      this.dirtyFlags = 0;
    }
  }

}
