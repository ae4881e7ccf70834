/*
 * Concrete binding for the rewards summary header layout, built on HeaderIconBindingBase, with no
 * bound expressions or variables. mapBindings fills seven slots from the id map; the constructor
 * passes six of them to the parent and keeps the root ConstraintLayout itself. A dirty flag,
 * guarded by synchronizing on the instance, marks a pending rebind, which executeBindings only
 * clears.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;

public class RewardsSummaryBindingImpl extends HeaderIconBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root; the two guidelines, logo, details image, title and subtitle take slots 1
     * to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.guide_start, 1);
        sViewsWithIds.put(ViewIds.guide_end, 2);
        sViewsWithIds.put(ViewIds.logo, 3);
        sViewsWithIds.put(ViewIds.details, 4);
        sViewsWithIds.put(ViewIds.title, 5);
        sViewsWithIds.put(ViewIds.sub_title, 6);
    }

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    public RewardsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public RewardsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: details 4, guide end 2, guide start
        // 1, logo 3, subtitle 6, title 5.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (Guideline) bindings[2], (Guideline) bindings[1], (ImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the -1 above with 1 and requests the first rebind.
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
