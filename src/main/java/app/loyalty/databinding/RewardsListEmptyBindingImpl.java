/*
 * Concrete RewardsListBinding for the list layout that also holds the empty state, with no bound
 * expressions or variables. The id map gives mapBindings eleven view slots after the root, and the
 * constructor casts each slot to the type and position the parent expects. A dirty flag, guarded
 * by synchronizing on the instance, marks whether a rebind is pending, and executeBindings only
 * clears it.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.base.ViewIds;

public class RewardsListEmptyBindingImpl extends RewardsListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 match the plain list layout's map, and slots 5 to 11 add the empty-state views
     * and the progress bar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.list, 1);
        sViewsWithIds.put(ViewIds.appbar, 2);
        sViewsWithIds.put(ViewIds.collapsing_toolbar, 3);
        sViewsWithIds.put(ViewIds.toolbar, 4);
        sViewsWithIds.put(ViewIds.empty_state, 5);
        sViewsWithIds.put(ViewIds.empty_icon, 6);
        sViewsWithIds.put(ViewIds.empty_title, 7);
        sViewsWithIds.put(ViewIds.empty_message, 8);
        sViewsWithIds.put(ViewIds.try_again, 9);
        sViewsWithIds.put(ViewIds.empty_button, 10);
        sViewsWithIds.put(ViewIds.progress, 11);
    }

    public final CoordinatorLayout mboundView0;
    public long mDirtyFlags;

    public RewardsListEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 12 slots are the root in slot 0 plus the eleven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public RewardsListEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: the button container comes from slot 10
        // (empty_button), the try-again button from slot 9 and the progress bar from slot 11. The
        // message (slot 8) is also passed before the empty-state layout (slot 5).
        super(bindingComponent, root, 0, (AppBarLayout) bindings[2], (CollapsingToolbarLayout) bindings[3], (LinearLayout) bindings[10], (ImageView) bindings[6], (TextView) bindings[8], (ConstraintLayout) bindings[5], (TextView) bindings[7], (RecyclerView) bindings[1], (ProgressBar) bindings[11], (Toolbar) bindings[4], (Button) bindings[9]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the -1 above with 1 and requests the first rebind.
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
