/*
 * Binds a layout whose root is itself the gift TextView and gives that view a start drawable on
 * each binding pass that follows invalidation. With no id map, mapBindings fills one slot, the
 * root. invalidateAll sets bit 1, and executeBindings applies the drawable whenever that bit was
 * set.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.DrawableIds;

public class GiftTextBindingImpl extends GiftTextBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public long dirtyFlags = -1l;

  public GiftTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is enough because the only view is the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public GiftTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[0]);
    // Clears the root TextView's tag once it has been captured.
    this.giftText.setTag(null);
    setRootTag(root);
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
    // The flags are copied and reset inside the lock. The drawing step then works from a stable
    // snapshot, while an invalidateAll arriving meanwhile can still mark a fresh rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: after construction the flags are 1, and 1 & 1 is nonzero, so the drawable is set. A
    // later pass with no new invalidation sees 0 and skips it.
    if ((dirtyFlags & 0x1l) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.giftText, AppCompatResources.getDrawable(this.giftText.getContext(), DrawableIds.ic_home_screen_gift));
    }
  }

}
