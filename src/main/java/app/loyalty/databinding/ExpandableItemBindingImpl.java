/*
 * Binds the expandable row layout. Six view ids map to slots 1 to 6, mapBindings fills a
 * seven-slot array from the inflated root, and the three-argument constructor casts the slots into
 * ExpandableItemBindingBase. mDirtyFlags, under the instance lock, tracks pending work:
 * invalidateAll marks it and requests a rebind, and executeBindings resets it without touching any
 * view.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.loyalty.core.R;

public class ExpandableItemBindingImpl extends ExpandableItemBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1L keeps hasPendingBindings() true until the first executeBindings().
     */
    public long mDirtyFlags = -1L;
    static {
        // The guideline ids take slots 2, 3 and 4 in the order top, begin, end. The constructor
        // instead passes slot 3 (begin), then 4 (end), then 2 (top) to match the base parameter
        // order.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.guide_top_24, 2);
        sViewsWithIds.put(R.id.guide_begin_16, 3);
        sViewsWithIds.put(R.id.guide_end_16, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.expand_indicator, 6);
    }
    public final ConstraintLayout root;

    public ExpandableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the root slot plus the six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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

    public ExpandableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view has the wrong type, for example an expand_indicator that is not an ImageView,
        // the cast throws ClassCastException here before any field is set.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root ConstraintLayout. setRootTag(root) below gets the View parameter, not this
        // field.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that the inflated layout left on the root ConstraintLayout.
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
