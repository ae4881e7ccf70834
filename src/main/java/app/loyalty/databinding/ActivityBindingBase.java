/*
 * Holds final references to the views of a collapsing-toolbar activity layout, so callers reach
 * them as fields instead of looking them up by id. A subclass supplies the views already cast and
 * in the constructor's parameter order. The base passes bindingComponent, root and localFieldCount
 * on to ViewDataBinding and then copies the views into their fields. The fields are final, so they
 * stay fixed for the life of the binding.
 */
package app.loyalty.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityBindingBase extends ViewDataBinding {
    /**
     * Argument order matters. Views of the same type, such as the seven TextViews, are told apart
     * only by position, so swapping two of them still compiles but puts the wrong view in a field.
     */
    public ActivityBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
                                  CoordinatorLayout coordinatorLayout, ImageView goldCrown, TextView goldDescription,
                                  TextView goldExpiry, ProgressBar goldProgress, TextView goldRidesDescription,
                                  TextView goldRidesFraction, TextView goldTitle, LinearLayout header,
                                  ConstraintLayout headerContainer, TextView headerSubtitle, TextView headerTitle,
                                  ImageButton howItWorksInfo, RecyclerView list, LottieAnimationView lottieAnim,
                                  Space negativeMarginSpace, Toolbar toolbar) {
        // super must run before the assignments; ViewDataBinding keeps the root and component, and
        // uses localFieldCount to size its table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.appbar = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.goldDescription = goldDescription;
        this.goldExpiry = goldExpiry;
        this.goldProgress = goldProgress;
        this.goldRidesDescription = goldRidesDescription;
        this.goldRidesFraction = goldRidesFraction;
        this.header = header;
        this.headerContainer = headerContainer;
        this.headerSubtitle = headerSubtitle;
        this.headerTitle = headerTitle;
        this.howItWorksInfo = howItWorksInfo;
        this.list = list;
        this.lottieAnim = lottieAnim;
        this.toolbar = toolbar;
    }
    /**
     * appbar is filled from the appBarLayout argument; the field and parameter names differ.
     */
    public final AppBarLayout appbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView goldDescription;
    public final TextView goldExpiry;
    public final ProgressBar goldProgress;
    public final TextView goldRidesDescription;
    public final TextView goldRidesFraction;
    public final LinearLayout header;
    public final ConstraintLayout headerContainer;
    public final TextView headerSubtitle;
    public final TextView headerTitle;
    public final ImageButton howItWorksInfo;
    /**
     * The binding only holds the RecyclerView reference; it sets no adapter or layout manager on
     * it.
     */
    public final RecyclerView list;
    public final LottieAnimationView lottieAnim;
    public final Toolbar toolbar;
}
