/*
 * Binds the tooltip layout, which has no includes and no variables, so all it tracks is one dirty
 * flag. mapBindings returns a 7-slot array with the root ConstraintLayout at 0 and the six ids at
 * 1 to 6, and the three-argument constructor casts those slots for the parent. The constructor
 * ends by calling invalidateAll, which sets the flag to 1 and schedules the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TooltipBindingImpl extends TooltipBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so the root holds only plain views.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.cardverify.R.id.handle, 1);
    sViewsWithIds.put(app.cardverify.R.id.close, 2);
    sViewsWithIds.put(app.cardverify.R.id.tooltip_title, 3);
    sViewsWithIds.put(app.cardverify.R.id.tooltip_desc, 4);
    sViewsWithIds.put(app.cardverify.R.id.card_image_hint, 5);
    sViewsWithIds.put(app.cardverify.R.id.got_it_button, 6);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * -1 means every bit is dirty, so hasPendingBindings() returns true until executeBindings() resets it to 0.
   */
  public long mDirtyFlags = -1L;

  public TooltipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Sets flag 1 under the lock, then calls requestRebind outside it.
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public TooltipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots follow the table: handle was put at 1, so bindings[1] is passed as the plain View
    // handle. The 0 local fields means nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6], (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Slot 0 is the root. Its tag is cleared, and setRootTag ties this binding to root before the
    // first invalidate.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // No binding variables in this layout, as in the generated bindings.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
