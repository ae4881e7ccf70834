/*
 * Binds the rewards home screen: a CoordinatorLayout root with an app bar, a collapsing toolbar,
 * header views, scroll content and a bottom redeem area. Every child is mapped by id into nineteen
 * slots and passed to RewardsHomeBindingBase in its parameter order. Only the root's tag is
 * cleared, and with no variables, binding passes just reset dirtyFlags.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.base.ViewIds;

public class RewardsHomeScreenBinding extends RewardsHomeBindingBase {

    public static final IncludedLayouts includes = null;
    /**
     * Slots 1 to 18 follow the order of the puts; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.appbar, 1);
        viewsWithIds.put(ViewIds.collapsing_toolbar, 2);
        viewsWithIds.put(ViewIds.toolbarContentContainer, 3);
        viewsWithIds.put(ViewIds.headerImage, 4);
        viewsWithIds.put(ViewIds.toolbar_image_gradient, 5);
        viewsWithIds.put(ViewIds.headerIcon, 6);
        viewsWithIds.put(ViewIds.headerTitle, 7);
        viewsWithIds.put(ViewIds.gold_exclusive_badge, 8);
        viewsWithIds.put(ViewIds.toolbar, 9);
        viewsWithIds.put(ViewIds.headerTitle2, 10);
        viewsWithIds.put(ViewIds.content, 11);
        viewsWithIds.put(ViewIds.rewardsDescription, 12);
        viewsWithIds.put(ViewIds.redeemBottomContainer, 13);
        viewsWithIds.put(ViewIds.redeemUsing, 14);
        viewsWithIds.put(ViewIds.redeemPoints, 15);
        viewsWithIds.put(ViewIds.redeemButton, 16);
        viewsWithIds.put(ViewIds.redeemButtonProgressBar, 17);
        viewsWithIds.put(ViewIds.redeemButtonLabel, 18);
    }

    public long dirtyFlags;

    public RewardsHomeScreenBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count 19 covers the root plus eighteen id-mapped children, so adding an id means
        // raising this count.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, includes, viewsWithIds));
    }

    public RewardsHomeScreenBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Argument slots follow the base parameters, not the table. For example, 11 (content)
        // becomes contentScroll, 16 (redeemButton) becomes cardView, 5 (toolbar_image_gradient)
        // becomes toolbarDivider, and 15 is passed before 14 for the points and using texts.
        super(dataBindingComponent, view, 0, (AppBarLayout) views[1], (CollapsingToolbarLayout) views[2], (NestedScrollView) views[11], (CoordinatorLayout) views[0], (TextView) views[8], (ImageView) views[6], (ImageView) views[4], (TextView) views[7], (TextView) views[10], (ConstraintLayout) views[13], (CardView) views[16], (TextView) views[18], (ProgressBar) views[17], (TextView) views[15], (TextView) views[14], (TextView) views[12], (Toolbar) views[9], (ConstraintLayout) views[3], (View) views[5]);
        // Starts fully dirty until invalidateAll sets bit 1.
        this.dirtyFlags = -1;
        this.coordinatorLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The rebind is requested after the lock is released, with the flag already set for the
        // pass to see.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
