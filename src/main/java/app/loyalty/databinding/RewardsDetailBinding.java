package app.loyalty.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps thirteen views. icon, contentLayout, dividerView, img, guideStart, guide and space are
 * accepted but not stored.
 */
public abstract class RewardsDetailBinding extends ViewDataBinding {

    public final CardView card;
    public final ImageView image;
    public final FrameLayout container;
    public final TextView statusMessage;
    public final ProgressBar pointsProgress;
    public final TextView points;
    public final View divider;
    public final TextView pointsText;
    public final TextView expiry;
    public final View separator;
    public final FrameLayout overlay;
    public final TextView statusTitle;
    public final ProgressBar goldProgress;

    public RewardsDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, CardView card2, ConstraintLayout contentLayout, View dividerView, ImageView image2, TextView title2, ImageView img, ProgressBar progressBar2, Guideline guideStart, Guideline guide, FrameLayout view, Space space, TextView desc, ProgressBar progress, TextView textAmount, View view2, TextView currency, TextView label, View shadow, FrameLayout layoutPoints) {
        super(bindingComponent, root, localFieldCount);
        // Fields are filled by position, not by name: container gets view, subtitle gets desc,
        // description gets textAmount, amountLabel gets currency and footnote gets label.
        this.card = card2;
        this.image = image2;
        this.statusTitle = title2;
        this.goldProgress = progressBar2;
        this.container = view;
        this.statusMessage = desc;
        this.pointsProgress = progress;
        this.points = textAmount;
        this.divider = view2;
        this.pointsText = currency;
        this.expiry = label;
        this.separator = shadow;
        this.overlay = layoutPoints;
    }
}
