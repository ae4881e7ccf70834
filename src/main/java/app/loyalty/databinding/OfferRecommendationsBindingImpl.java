/*
 * Binds the offer recommendations layout. It maps title, subheading and offers to slots 1 to 3,
 * has mapBindings fill a four-slot array, and casts the slots into OfferRecommendationsBinding,
 * whose root field takes slot 0. After construction only mDirtyFlags changes, under the instance
 * lock: invalidateAll marks it and schedules a rebind, and executeBindings clears it.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.loyalty.core.R;

public class OfferRecommendationsBindingImpl extends OfferRecommendationsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1L keeps hasPendingBindings() true until executeBindings() first runs.
     */
    public long mDirtyFlags = -1L;
    static {
        // These numbers are read back in the constructor below, where the base expects slot 3,
        // then slot 2, then slot 1 after the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subheading, 2);
        sViewsWithIds.put(R.id.offers, 3);
    }

    public OfferRecommendationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the root in slot 0 plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Nothing is bound here; executing the bindings only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    // Whether a binding is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public OfferRecommendationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which handles no field id.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // this.root is the base's ConstraintLayout field from slot 0. Its plain tag is cleared
        // before setRootTag links this binding to the root View parameter.
        this.root.setTag(null);
        setRootTag(root);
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
