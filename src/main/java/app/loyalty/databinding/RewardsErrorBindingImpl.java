/*
 * Concrete binding for the rewards error layout, which has no bound expressions or variables. Its
 * static map gives mapBindings a slot for each of six views, and the constructor casts those slots
 * into the parent's parameter order. A dirty flag, guarded by synchronizing on the instance, marks
 * whether a rebind is pending, and executeBindings only clears it.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;

public class RewardsErrorBindingImpl extends RewardsErrorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root ConstraintLayout, so the six mapped views take slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.guideline1, 1);
        sViewsWithIds.put(ViewIds.rewards_error_image, 2);
        sViewsWithIds.put(ViewIds.rewards_error_title, 3);
        sViewsWithIds.put(ViewIds.rewards_error_message, 4);
        sViewsWithIds.put(ViewIds.rewards_error_action, 5);
        sViewsWithIds.put(ViewIds.rewards_error_progress, 6);
    }

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    public RewardsErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 slots are the root plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public RewardsErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is not slot order: guideline (1), action (5), image (2), message (4),
        // progress (6), then title (3).
        super(bindingComponent, root, 0, (Guideline) bindings[1], (TextView) bindings[5], (ImageView) bindings[2], (TextView) bindings[4], (ProgressBar) bindings[6], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the -1 set above with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
