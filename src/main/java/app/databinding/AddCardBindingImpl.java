/*
 * Builds the add-card binding from an inflated view tree and tracks whether it needs rebinding.
 * The static tables map the layout ids and the one included action bar layout to fixed slots of a
 * 12-entry array that mapBindings fills. The three-argument constructor casts those slots to the
 * views the parent expects. A single dirty-flag word is shared by executeBindings,
 * hasPendingBindings and invalidateAll under this object's lock, and each of the three also passes
 * its work on to the included action bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AddCardBindingImpl extends AddCardBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root view, which holds the include. The action bar goes into slot 1 and the
    // ids below fill slots 2 to 11, so the size 12 must grow whenever a slot is added.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"action_bar"},
        new int[] {1},
        new int[] {app.pay.R.layout.action_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.cardverify.R.id.main_view, 2);
    sViewsWithIds.put(app.cardverify.R.id.add_card_webview, 3);
    sViewsWithIds.put(app.cardverify.R.id.add_card_progress, 4);
    sViewsWithIds.put(app.cardverify.R.id.add_card_loading_view, 5);
    sViewsWithIds.put(app.cardverify.R.id.progress_image, 6);
    sViewsWithIds.put(app.cardverify.R.id.verification_spinner, 7);
    sViewsWithIds.put(app.cardverify.R.id.progress_title, 8);
    sViewsWithIds.put(app.cardverify.R.id.center_guideline, 9);
    sViewsWithIds.put(app.cardverify.R.id.progress_description, 10);
    sViewsWithIds.put(app.cardverify.R.id.security_disclaimer, 11);
  }

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending work even before invalidateAll() first runs.
   */
  public long mDirtyFlags = -1L;

  public AddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks root and returns the 12-slot array that the other constructor indexes by
    // the numbers in the static tables.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    // Flags are cleared under the lock, and the action bar is handed to executeBindingsOn only after the lock is
    // released.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    ViewDataBinding.executeBindingsOn(actionBar);
  }

  @Override
  public boolean hasPendingBindings() {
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
      // Marks this binding with 2, passes the same call to the action bar, and then calls requestRebind.
      mDirtyFlags = 2L;
    }
    actionBar.invalidateAll();
    requestRebind();
  }

  public AddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers must match the static tables. For example, main_view was put at 2, so
    // bindings[2] is cast to ScrollView. The 1 is the local field count handed to the base class.
    super(bindingComponent, root, 1
        , (app.pay.databinding.ActionBarBindingBase) bindings[1], (android.widget.LinearLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (android.widget.ProgressBar) bindings[4]
        , (android.webkit.WebView) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.ScrollView) bindings[2], (android.widget.TextView) bindings[10]
        , (android.widget.FrameLayout) bindings[6], (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11], (android.widget.ImageView) bindings[7]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This call must come last because it calls actionBar.invalidateAll, and actionBar is only set
    // inside super. The initial -1 in mDirtyFlags is replaced by 2, and a rebind is scheduled.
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
