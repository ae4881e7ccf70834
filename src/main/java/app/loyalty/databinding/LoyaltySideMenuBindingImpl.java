/*
 * Concrete binding for the side menu layout, mapped from an array of roots. The root
 * ConstraintLayout sits in slot 0, and seven id-mapped views fill slots 1 to 7. All eight are
 * passed to the superclass in its parameter order. With no variables, a rebind only resets the
 * dirty bit.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;

public class LoyaltySideMenuBindingImpl extends LoyaltySideMenuBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Seven ids take slots 1 to 7. Adding the root in slot 0 gives the 8 slots requested from
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.gift_icon, 1);
    sViewsWithIds.put(ViewIds.points_progress, 2);
    sViewsWithIds.put(ViewIds.points_text, 3);
    sViewsWithIds.put(ViewIds.gold_text, 4);
    sViewsWithIds.put(ViewIds.space, 5);
    sViewsWithIds.put(ViewIds.chevron_icon, 6);
    sViewsWithIds.put(ViewIds.discovery_bubble, 7);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1l;

  public LoyaltySideMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
  }

  public LoyaltySideMenuBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slots go in the superclass's order: 6 (chevron), 0 (root), 7 (bubble), 1 (gift), 4 (gold), 2
    // (progress), 3 (points text), 5 (space). Each index must match the id map above.
    super(bindingComponent, roots[0], 0, (android.widget.ImageView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.ProgressBar) bindings[2], (android.widget.TextView) bindings[3], (android.widget.Space) bindings[5]);
    // The root layout has no id entry; it is captured as slot 0, and its tag is cleared here.
    this.rootLayout.setTag(null);
    // Tags every root in the array with this binding.
    setRootTag(roots);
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
    // No data is bound, so this only clears the pending flag.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

}
