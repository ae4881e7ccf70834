/*
 * Builds the success screen binding from an 8-slot array filled by mapBindings: slot 0 holds the
 * root ConstraintLayout, slot 1 the included action bar, and slots 2 to 7 the ids in the static
 * table. Dirty state lives in one long guarded by this object's lock. executeBindings,
 * hasPendingBindings and invalidateAll each act on it and then on the action bar, so the child is
 * bound, checked and invalidated together with its parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SuccessBindingImpl extends SuccessBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The size 8 covers slot 0, the include at 1 and the six ids at 2 to 7. Adding a view means
    // updating this count and the one passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"action_bar"},
        new int[] {1},
        new int[] {app.pay.R.layout.action_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.cardverify.R.id.animation_top_guideline, 2);
    sViewsWithIds.put(app.cardverify.R.id.success_image, 3);
    sViewsWithIds.put(app.cardverify.R.id.success_title, 4);
    sViewsWithIds.put(app.cardverify.R.id.center_guideline, 5);
    sViewsWithIds.put(app.cardverify.R.id.success_description, 6);
    sViewsWithIds.put(app.cardverify.R.id.add_card_button, 7);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with all bits set, so hasPendingBindings() is true until executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  public SuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // Runs the included action bar's own pass right after the local flags are cleared, so both
    // layouts are bound in the same call.
    ViewDataBinding.executeBindingsOn(actionBar);
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are checked under the lock. The action bar's hasPendingBindings() is called outside it.
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (actionBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets flag 2, cascades invalidateAll() into the included action bar, then calls requestRebind.
      mDirtyFlags = 2L;
    }
    actionBar.invalidateAll();
    requestRebind();
  }

  public SuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must line up with the table. For example, add_card_button was put at 7, so
    // bindings[7] becomes the Button. The 1 is the local field count.
    super(bindingComponent, root, 1
        , (app.pay.databinding.ActionBarBindingBase) bindings[1], (android.widget.Button) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[2], (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.TextView) bindings[6], (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called after rootLayout and actionBar are set, because it forwards to actionBar. It replaces
    // the initial -1 in the flags with 2.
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
