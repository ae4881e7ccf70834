/*
 * Concrete binding for the pre-dispatch discovery layout, which is mapped from an array of root
 * views rather than a single root. The one FloatingActionButton is found in slot 0 and handed to
 * the superclass. The layout has no variables, so a rebind only resets the dirty bit.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class LoyaltyPreDispatchDiscoveryBindingImpl extends LoyaltyPreDispatchDiscoveryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set. invalidateAll in the constructor sets it to 1.
   */
  public long dirtyFlags = -1l;

  public LoyaltyPreDispatchDiscoveryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // mapBindings walks every root in the array and fills a single slot, the button.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }

  public LoyaltyPreDispatchDiscoveryBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // The first root stands in as the superclass's root view, while the button comes from slot 0.
    super(bindingComponent, roots[0], 0, (FloatingActionButton) bindings[0]);
    this.fab.setTag(null);
    // Tags every root with this binding, not only the first one, so lookups from any root find it.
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
    // Nothing is bound from data, so this only marks the binding clean.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

}
