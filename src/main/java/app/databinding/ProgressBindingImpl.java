/*
 * Binds the progress layout, which has no included layouts and no variables, so the binding only
 * tracks a dirty flag. mapBindings fills a 7-slot array with the root ConstraintLayout in slot 0
 * and the ids from the static table in slots 1 to 6. executeBindings, hasPendingBindings and
 * invalidateAll share mDirtyFlags under this object's lock. The constructor ends with
 * invalidateAll so that the first binding pass is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ProgressBindingImpl extends ProgressBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Null because this layout includes no other layout, so mapBindings only uses the id table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.cardverify.R.id.progress_image, 1);
    sViewsWithIds.put(app.cardverify.R.id.verification_spinner, 2);
    sViewsWithIds.put(app.cardverify.R.id.progress_title, 3);
    sViewsWithIds.put(app.cardverify.R.id.center_guideline, 4);
    sViewsWithIds.put(app.cardverify.R.id.progress_description, 5);
    sViewsWithIds.put(app.cardverify.R.id.security_disclaimer, 6);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * All bits set until executeBindings() runs, so a fresh binding always reports pending work.
   */
  public long mDirtyFlags = -1L;

  public ProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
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
    synchronized (this) {
      // Bit 0 marks the whole layout dirty; with no child binding there is nothing to pass on.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public ProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With 0 local fields this binding observes nothing, and onFieldChange answers false for every
    // change.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[4], (android.widget.TextView) bindings[5]
        , (android.widget.FrameLayout) bindings[1], (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[2]);
    // Slot 0 is the root and is kept here as rootLayout. Its tag is cleared, and setRootTag
    // records this binding on root.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
