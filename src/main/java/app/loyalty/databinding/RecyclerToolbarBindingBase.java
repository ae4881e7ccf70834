/*
 * Base binding for a screen with a CoordinatorLayout, an app bar, a collapsing toolbar, a toolbar
 * and a RecyclerView exposed as list. A subclass passes all five views positionally.
 */
package app.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class RecyclerToolbarBindingBase extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The RecyclerView comes third among the views and is stored as list, so a subclass must pass
     * the views in this exact order.
     */
    public RecyclerToolbarBindingBase(Object obj, View view, int i, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        super(obj, view, i);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.list = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
