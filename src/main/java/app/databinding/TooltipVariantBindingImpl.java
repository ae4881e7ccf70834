/*
 * Binds the variant tooltip layout with the same slot layout as the plain tooltip. mapBindings
 * returns a 7-slot array with the root ConstraintLayout at 0 and the handle, close, title,
 * description, hint image and button at 1 to 6. With no includes and no variables, the only state
 * is mDirtyFlags. invalidateAll sets it to 1, executeBindings clears it and hasPendingBindings
 * reads it, all under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TooltipVariantBindingImpl extends TooltipVariantBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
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
   * All bits set at creation, so hasPendingBindings() is true until executeBindings() stores 0.
   */
  public long mDirtyFlags = -1L;

  public TooltipVariantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count 7 must equal the largest slot in the table plus one, here 6 + 1.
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
    // Flag 1 is set under the lock, and requestRebind is called after the lock is released.
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public TooltipVariantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, card_image_hint was put at 5, so bindings[5] is cast to ImageView and passed as
    // the first view argument.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6], (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This is the last step, after rootLayout is set and tagged, so the first rebind is requested
    // on a fully built binding.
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
