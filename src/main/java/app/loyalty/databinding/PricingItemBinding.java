/*
 * Binds the pricing row. Five ids (image, title, pricing and two guides) map to slots 1 to 5 and
 * are passed to GuidedItemBaseBinding, while the ConstraintLayout root from slot 0 is kept in this
 * class. One dirty bit marks a pending rebind, and there are no variables to bind.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;

public class PricingItemBinding extends GuidedItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.image, 1);
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.pricing, 3);
        sViewsWithIds.put(ViewIds.guide_start, 4);
        // The guides take the highest slots, 4 and 5, so together with the root the array holds 6
        // entries.
        sViewsWithIds.put(ViewIds.guide_end, 5);
    }

    public PricingItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            else return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public PricingItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The order follows the parent's parameters: guideline gets guide_end (5) and guideline2
        // gets guide_start (4). Then come image (1), pricing (3) and title (2) as the three plain
        // views.
        super(dataBindingComponent, view, 0, (Guideline) bindings[5], (Guideline) bindings[4],
                (View) bindings[1], (View) bindings[3], (View) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // This turns the -1 from the field initializer into 1. Field initializers run only after
        // super returns, so this call must stay after super; if it ran inside the parent
        // constructor, the initializer would overwrite its result.
        invalidateAll();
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
