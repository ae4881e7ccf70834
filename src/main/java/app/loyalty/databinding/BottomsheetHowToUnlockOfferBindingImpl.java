/*
 * Concrete binding for the how-to-unlock-offer sheet. It finds each view by id, hands the views to
 * the typed superclass, and tracks pending work in a single dirty bit. The layout declares no
 * variables or observed fields, so a rebind has nothing to apply and only clears the flags.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;

public class BottomsheetHowToUnlockOfferBindingImpl extends BottomsheetHowToUnlockOfferBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root
    // ConstraintLayout, which is why mapBindings is asked for 6 slots: the root plus five ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.sheet_handle, 1);
    sViewsWithIds.put(ViewIds.button_close, 2);
    sViewsWithIds.put(ViewIds.title, 3);
    sViewsWithIds.put(ViewIds.description, 4);
    sViewsWithIds.put(ViewIds.buttonHowToEarn, 5);
  }

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Starts at -1, with every bit set. The constructor then calls invalidateAll, which narrows it
   * to 1.
   */
  public long dirtyFlags = -1l;

  public BottomsheetHowToUnlockOfferBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public BottomsheetHowToUnlockOfferBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts slots into the superclass's parameter order: slot 2 (button_close) first, then 5, 4, 1
    // and 3. Each slot number must match the id map above, or the cast fails or a field gets the
    // wrong view.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (androidx.appcompat.widget.AppCompatButton) bindings[5], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3]);
    this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once the root has been captured from slot 0.
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one dirty bit under the lock, then schedules a rebind. hasPendingBindings keeps
        // reporting true until executeBindings resets the flags.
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
      // Nothing is bound from data, so executing only resets the flags to 0. After that,
      // hasPendingBindings returns false.
      this.dirtyFlags = 0;
    }
  }

}
