/*
 * Concrete binding for the how-to-earn sheet. Six child IDs map to slots 1 through 6, and
 * mapBindings fills a seven-slot array. The private constructor casts those slots, in order, into
 * the base's list, close, title, description, services title and points title fields. After the
 * root is retagged and invalidateAll marks it dirty, executeBindings only clears the flag.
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
 * The binding of layout bottomsheet_how_to_earn_points (root tag
 * "layout/bottomsheet_how_to_earn_points_0").
 */
public class HowToEarnBinding extends HowToEarnBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The order of these puts fixes the slots: list 1, close_button 2, title 3, description 4,
    // servicesTitle 5, pointsTitle 6.
    sViewsWithIds.put(ViewIds.list, 1);
    sViewsWithIds.put(ViewIds.close_button, 2);
    sViewsWithIds.put(ViewIds.title, 3);
    sViewsWithIds.put(ViewIds.description, 4);
    sViewsWithIds.put(ViewIds.servicesTitle, 5);
    sViewsWithIds.put(ViewIds.pointsTitle, 6);
  }

  @NonNull
  private final android.view.ViewGroup mboundView0;

  private long mDirtyFlags = -1;

  public HowToEarnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root slot plus six IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private HowToEarnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match its view's type; a TextView slot holding another widget would throw
    // ClassCastException here.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.view.View) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which has nothing to write and only resets mDirtyFlags.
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
