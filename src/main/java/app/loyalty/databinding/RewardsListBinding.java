/*
 * Abstract binding for a rewards list screen with a collapsing app bar, a RecyclerView, a progress
 * bar, and an empty state made of an icon, title, message, try-again button and button container.
 * The constructor takes these views by position and stores each one in its field, and instances
 * are built by a concrete subclass.
 */
package app.loyalty.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class RewardsListBinding extends ViewDataBinding {

    public final AppBarLayout appbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final LinearLayout emptyButtonContainer;
    public final ImageView emptyIcon;
    public final TextView emptyMessage;
    public final ConstraintLayout emptyState;
    public final TextView emptyTitle;
    public final RecyclerView list;
    public final ProgressBar progress;
    public final Toolbar toolbar;
    public final Button tryAgain;

    /**
     * Callers must pass views in this order. Several parameters share a type, so a swapped pair
     * still compiles but wires the wrong view; the last parameter is stored as tryAgain.
     */
    public RewardsListBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar2, CollapsingToolbarLayout collapsingToolbar2, LinearLayout emptyButtonContainer2, ImageView emptyIcon2, TextView emptyMessage2, ConstraintLayout emptyState2, TextView emptyTitle2, RecyclerView list2, ProgressBar progress2, Toolbar toolbar2, Button tryAgainButton2) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appBar2;
        this.collapsingToolbar = collapsingToolbar2;
        this.emptyButtonContainer = emptyButtonContainer2;
        this.emptyIcon = emptyIcon2;
        this.emptyMessage = emptyMessage2;
        this.emptyState = emptyState2;
        this.emptyTitle = emptyTitle2;
        this.list = list2;
        this.progress = progress2;
        this.toolbar = toolbar2;
        this.tryAgain = tryAgainButton2;
    }
}
