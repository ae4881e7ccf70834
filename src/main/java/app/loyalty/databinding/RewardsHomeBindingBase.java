/*
 * Base binding for the rewards home screen. It holds the app bar, collapsing toolbar, header
 * image, icon and titles, the scrollable content, and a redeem area with a button, a progress bar
 * and texts. A subclass supplies the nineteen views positionally, and every view except
 * redeemBottomContainer is kept as a public field.
 */
package app.loyalty.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class RewardsHomeBindingBase extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    /**
     * Holds the CardView passed after redeemBottomContainer; the subclass fills it from the
     * redeemButton id.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView goldExclusiveBadge;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final TextView headerTitle2;
    @NonNull
    public final TextView redeemButtonLabel;
    /**
     * Progress bar in the redeem area, separate from redeemButtonLabel.
     */
    @NonNull
    public final ProgressBar redeemProgressBar;
    @NonNull
    public final TextView redeemUsingText;

    /**
     * The parameter order puts redeemPointsText before redeemUsingText, the reverse of the field
     * order. Both are TextView, so swapping them would still compile.
     */
    @NonNull
    public final TextView redeemPointsText;

    @NonNull
    public final TextView rewardsDescription;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ConstraintLayout toolbarContentContainer;
    /**
     * Typed as a plain View, so any view type is accepted here.
     */
    @NonNull
    public final View toolbarDivider;

    /**
     * The text parameters are all TextView and the two image parameters are both ImageView, so
     * passing same-typed views in swapped order compiles and binds the wrong view. Match the
     * parameter names, not the field order.
     */
    public RewardsHomeBindingBase(Object obj, View view, int i, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, NestedScrollView contentScroll, CoordinatorLayout coordinatorLayout, TextView goldExclusiveBadge, ImageView headerIcon, ImageView headerImage, TextView headerTitle, TextView headerTitle2, ConstraintLayout redeemBottomContainer, CardView cardView, TextView redeemButtonLabel, ProgressBar redeemProgressBar, TextView redeemPointsText, TextView redeemUsingText, TextView rewardsDescription, Toolbar toolbar, ConstraintLayout toolbarContentContainer, View toolbarDivider) {
        super(obj, view, i);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.contentScroll = contentScroll;
        this.coordinatorLayout = coordinatorLayout;
        this.goldExclusiveBadge = goldExclusiveBadge;
        this.headerIcon = headerIcon;
        this.headerImage = headerImage;
        this.headerTitle = headerTitle;
        this.headerTitle2 = headerTitle2;
        this.cardView = cardView;
        this.redeemButtonLabel = redeemButtonLabel;
        this.redeemProgressBar = redeemProgressBar;
        this.redeemPointsText = redeemPointsText;
        this.redeemUsingText = redeemUsingText;
        this.rewardsDescription = rewardsDescription;
        this.toolbar = toolbar;
        this.toolbarContentContainer = toolbarContentContainer;
        this.toolbarDivider = toolbarDivider;
    }
}
