/*
 * Binds a points screen whose CoordinatorLayout root holds an app bar, a collapsing toolbar, a tab
 * layout, a ViewPager and a ProgressBar. Two Boolean variables, expanded and loading, control
 * visibility. Each setter stores its value, raises a dirty bit and requests a rebind, and
 * executeBindings then turns the bits into show or hide calls. Bits 1 and 2 mark expanded and
 * loading, bit 4 marks a full rebind, and a pass adds bit 8 or 16 when loading is false or true
 * respectively.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.base.BindingVariables;
import app.base.ViewExtKtKt;
import app.base.ViewIds;

public class PointsTabsBinding extends ToolbarBindingBase {

    public static final IncludedLayouts includes = null;
    /**
     * Slots 1 and 2, the pager and the progress bar, have no id entry; the ids here fill slots 3
     * to 7.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.appbar, 3);
        viewsWithIds.put(ViewIds.collapsing_toolbar, 4);
        viewsWithIds.put(ViewIds.toolbar, 5);
        viewsWithIds.put(ViewIds.points_expiring_in_next_period_with_expiry_date, 6);
        viewsWithIds.put(ViewIds.pointsTabLayout, 7);
    }

    public long dirtyFlags;

    public PointsTabsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includes, viewsWithIds));
    }

    public PointsTabsBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0, (AppBarLayout) views[3], (CollapsingToolbarLayout) views[4], (TextView) views[6], (TabLayout) views[7], (ViewPager) views[1], (ProgressBar) views[2], (CoordinatorLayout) views[0], (Toolbar) views[5]);
        this.dirtyFlags = -1;
        this.viewPager.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.coordinatorLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit, so every visibility check in executeBindings passes on
            // the next pass.
            this.dirtyFlags = 4;
        }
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
    public void setExpanded(Boolean bool) {
        // The value is stored before the flag is raised, so a pass triggered by that flag reads
        // the new value.
        this.mIsExpanded = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.expanded);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean bool) {
        this.mIsLoading = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.loading);
        super.requestRebind();
    }

    // The pager shows while not loading; the progress bar while loading or when the expanded flag is set.
    @Override
    public void executeBindings() {
        boolean loading;
        boolean pagerVisible;
        long flags;
        long updatedFlags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean expandedValue = this.mIsExpanded;
        Boolean loadingValue = this.mIsLoading;
        boolean progressVisible = false;
        // Mask 7 covers bits 1, 2 and 4, so a change to either variable, or a full rebind,
        // recomputes loading.
        long changedFlags = flags & 7;
        if (changedFlags != 0) {
            boolean isLoading = ViewDataBinding.safeUnbox(loadingValue);
            if (changedFlags != 0) {
                if (isLoading) {
                    updatedFlags = flags | 16;
                } else {
                    updatedFlags = flags | 8;
                }
                flags = updatedFlags;
            }
            // The pager depends only on loading, so it is recomputed for bit 2 or 4 and not when
            // only expanded changed.
            if ((flags & 6) != 0) {
                pagerVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!isLoading));
            } else {
                pagerVisible = false;
            }
            loading = isLoading;
        } else {
            pagerVisible = false;
            loading = false;
        }
        // Expanded is read only when bit 8 shows that loading is false; while loading, its value
        // is ignored.
        boolean expanded = (8 & flags) != 0 ? ViewDataBinding.safeUnbox(expandedValue) : false;
        long visibilityFlags = flags & 7;
        if (visibilityFlags != 0) {
            // Example: setLoading(true) gives flags 2, then 18 once bit 16 is added. The pager is
            // hidden, expanded is skipped and progressVisible becomes true. With loading null,
            // safeUnbox gives false, so the pager shows and the progress bar follows expanded.
            if (loading) {
                expanded = true;
            }
            progressVisible = expanded;
        }
        if ((flags & 6) != 0) {
            ViewExtKtKt.setVisible(this.viewPager, pagerVisible);
        }
        if (visibilityFlags != 0) {
            ViewExtKtKt.setVisible(this.progressBar, progressVisible);
        }
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.expanded == variableId) {
      setExpanded((Boolean) variable);
    } else if (BindingVariables.loading == variableId) {
      setLoading((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
