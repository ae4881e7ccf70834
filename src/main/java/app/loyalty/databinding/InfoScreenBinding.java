/*
 * Concrete binding for the cannot-redeem sheet, built on CannotRedeemBottomSheetBinding. The
 * info_title, back and learn_more IDs map to slots 1 to 3 and become infoTitle, backButton and
 * learnMoreButton, while slot 0 is the root group. Construction maps, retags and invalidates, and
 * later rebinds only reset the dirty flag.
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
 * The binding of layout bottomsheet_cannot_redeem_exclusive (root tag
 * "layout/bottomsheet_cannot_redeem_exclusive_0").
 */
public class InfoScreenBinding extends CannotRedeemBottomSheetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.info_title, 1);
    // back and learn_more are cast to plain View, so any widget type fits those IDs.
    sViewsWithIds.put(ViewIds.back, 2);
    sViewsWithIds.put(ViewIds.learn_more, 3);
  }

  @NonNull
  private final android.view.ViewGroup mboundView0;

  private long mDirtyFlags = -1;

  public InfoScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus three IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private InfoScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.view.View) bindings[2], (android.view.View) bindings[3]);
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    // Clears the mapping tag so setRootTag can store this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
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
    // Accepts any id and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
