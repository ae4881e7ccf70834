/*
 * Holds final references to the views of a tabbed collapsing-toolbar layout, including the
 * TabLayout, ViewPager and progress bar, and declares two abstract setters for a subclass to
 * implement. The constructor stores the views after ViewDataBinding is set up. Some parameters
 * land in fields with other names: title goes to titleText, toolbarProgress to progressBar and
 * coordinator to coordinatorLayout.
 */
package app.loyalty.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ToolbarBindingBase extends ViewDataBinding {
    public ToolbarBindingBase(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, TextView title, TabLayout tabLayout, ViewPager viewPager, ProgressBar toolbarProgress, CoordinatorLayout coordinator, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = title;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.progressBar = toolbarProgress;
        this.coordinatorLayout = coordinator;
        this.toolbar = toolbar;
    }
    public final CollapsingToolbarLayout collapsingToolbar;
    public final TextView titleText;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final ProgressBar progressBar;
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;
    /**
     * mIsLoading and mIsExpanded are public, non-final Boolean objects, so each is null until a
     * setter or other code assigns it.
     */
    public Boolean mIsLoading;
    public Boolean mIsExpanded;
    /**
     * Implementations receive a Boolean that may be null, and how they handle null is up to them.
     */
    public abstract void setLoading(Boolean loading);
    public abstract void setExpanded(Boolean expanded);
}
