/*
 * Concrete binding for the not-enough-points sheet. It locates the views by id, passes them to the
 * typed superclass, and keeps its own reference to the root LinearLayout. The layout has no
 * variables, so a rebind only resets the single dirty bit.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;

public class BottomsheetNotEnoughPointsBindingImpl extends BottomsheetNotEnoughPointsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id gets a fixed slot, and slot 0 holds the root LinearLayout. That gives 5 slots in
    // total, matching the count passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.info_title, 1);
    sViewsWithIds.put(ViewIds.info_message, 2);
    sViewsWithIds.put(ViewIds.info_top_button, 3);
    sViewsWithIds.put(ViewIds.info_top_button_label, 4);
  }

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Starts with every bit set. The constructor's invalidateAll call brings it down to 1.
   */
  public long dirtyFlags = -1l;

  public BottomsheetNotEnoughPointsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public BottomsheetNotEnoughPointsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 (info_message) is passed first, then title 1, top button 3 and label 4, matching the
    // superclass's parameter order. Changing either the id map or this order alone misbinds views.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[4]);
    this.linearLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after capture.
    this.linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1l;
    }
    // The flag is raised under the lock before requestRebind, so a pass scheduled by this call
    // sees pending work.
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
      // No views are bound from data, so this only marks the binding clean.
      this.dirtyFlags = 0;
    }
  }

}
