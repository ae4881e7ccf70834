/*
 * Concrete binding for a collapsing-toolbar list layout with no bound expressions or variables,
 * built on RecyclerToolbarBindingBase rather than RewardsListBinding. mapBindings fills five slots
 * from the id map, and the constructor passes them to the parent. A dirty flag, guarded by
 * synchronizing on the instance, marks pending rebinds, which executeBindings only clears.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.base.ViewIds;

public class RewardsListBindingImpl extends RecyclerToolbarBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root CoordinatorLayout; the list, app bar, collapsing toolbar and toolbar take
     * slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.list, 1);
        sViewsWithIds.put(ViewIds.appbar, 2);
        sViewsWithIds.put(ViewIds.collapsing_toolbar, 3);
        sViewsWithIds.put(ViewIds.toolbar, 4);
    }

    public long mDirtyFlags;

    public RewardsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RewardsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's order, not slot order (2, 3, 1, 0, 4), and the root
        // goes to the parent instead of a local field.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[2], (CollapsingToolbarLayout) bindings[3], (RecyclerView) bindings[1], (CoordinatorLayout) bindings[0], (Toolbar) bindings[4]);
        this.mDirtyFlags = -1;
        // There is no local root field, so the root's tag is cleared through the inherited
        // coordinatorLayout field.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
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
