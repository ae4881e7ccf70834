/*
 * Binds the arrows layout, whose root is the only view it keeps. mapBindings fills a single slot,
 * and the constructor clears that view's tag, tags the root with this binding and marks it dirty.
 * Only a dirty flag is tracked, and executeBindings just clears it, so no view values are ever
 * written.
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
 * The binding of layout view_animated_arrows (root tag "layout/view_animated_arrows_0").
 */
public class ArrowsBinding extends ArrowsBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because no child view is looked up by ID; slot 0 is the root itself.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.view.View mboundView0;

  /**
   * Starts at -1 and is set to 1 by invalidateAll in the constructor, so hasPendingBindings stays
   * true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public ArrowsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ArrowsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.view.View) bindings[0];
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
