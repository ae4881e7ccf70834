/*
 * Binds the status card layout, which has no variables. Thirteen views with ids plus the root fill
 * a fourteen-slot array. The constructor passes these views to the wider base signature and gives
 * null for the views this layout does not contain. invalidateAll sets one dirty bit and requests a
 * rebind. executeBindings only clears that bit, so hasPendingBindings turns false after the first
 * pass.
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
 * The binding of layout user_status_card_item: the status card; history and vouchers are the
 * tappable frames
 */
public class RewardsHomeBinding extends RewardsDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the array built by mapBindings. Slot 0 is the root, so thirteen
    // ids give the size of 14 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.card, 1);
    sViewsWithIds.put(ViewIds.image, 2);
    sViewsWithIds.put(ViewIds.status_title, 3);
    sViewsWithIds.put(ViewIds.gold_progress, 4);
    sViewsWithIds.put(ViewIds.history, 5);
    sViewsWithIds.put(ViewIds.status_message, 6);
    sViewsWithIds.put(ViewIds.points_progress, 7);
    sViewsWithIds.put(ViewIds.points, 8);
    sViewsWithIds.put(ViewIds.points_touch_area, 9);
    sViewsWithIds.put(ViewIds.points_text, 10);
    sViewsWithIds.put(ViewIds.expiry, 11);
    sViewsWithIds.put(ViewIds.status_touch_area, 12);
    sViewsWithIds.put(ViewIds.vouchers, 13);
  }

  @NonNull
  private final android.view.ViewGroup mboundView0;

  private long mDirtyFlags = -1;

  public RewardsHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private RewardsHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observable local fields, which matches onFieldChange returning false.
    // Each null fills a base parameter for a view that is absent from user_status_card_item.
    super(bindingComponent, root, 0, null, (androidx.cardview.widget.CardView) bindings[1], null, null, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], null, (android.widget.ProgressBar) bindings[4], null, null, (android.widget.FrameLayout) bindings[5], null, (android.widget.TextView) bindings[6], (android.widget.ProgressBar) bindings[7], (android.widget.TextView) bindings[8], (android.view.View) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.view.View) bindings[12], (android.widget.FrameLayout) bindings[13]);
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    // The layout tag on the root is cleared once mapBindings has read it. setRootTag then records
    // this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit is enough because there are no variables. requestRebind schedules
      // executeBindings, which clears the bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The flags are read under the binding's own lock, the same one that invalidateAll and
      // executeBindings write under.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
