/*
 * Binds the rewards empty-state layout, which has no variables. The constructor gathers the root
 * and five views with ids into a six-slot array, passes slots one to five to the base class and
 * asks for one rebind. executeBindings only clears the dirty flags, so a binding pass sets nothing
 * on the views.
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
 * The binding of layout layout_rewards_no_location_empty_state (root tag
 * "layout/layout_rewards_no_location_empty_state_0").
 */
public class RewardsEmptyBinding extends RewardsEmptyBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is kept
    // for the root, so five ids need an array of six.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.guideline1, 1);
    sViewsWithIds.put(ViewIds.rewards_empty_image, 2);
    sViewsWithIds.put(ViewIds.rewards_empty_title, 3);
    sViewsWithIds.put(ViewIds.rewards_empty_message, 4);
    sViewsWithIds.put(ViewIds.rewards_empty_action, 5);
  }

  @NonNull
  private final android.view.ViewGroup mboundView0;

  private long mDirtyFlags = -1;

  public RewardsEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RewardsEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to the base in its parameter order, not in id order: the action view (slot 5) comes
    // before the image (slot 2), and the title (slot 3) comes last.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[1], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The initial -1 and this single bit both count as pending, so hasPendingBindings stays true
      // until executeBindings runs.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flag is cleared under the same lock that hasPendingBindings reads it with.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
