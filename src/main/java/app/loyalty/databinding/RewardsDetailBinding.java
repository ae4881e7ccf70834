/*
 * Abstract binding for the rewards detail card. The constructor receives every view of the layout
 * by position and stores a subset in fields named for their role, so a field name often differs
 * from the parameter it is read from. No inflate helper is declared, so instances are built by a
 * concrete subclass.
 */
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

public abstract class RewardsDetailBinding extends ViewDataBinding {

    public final CardView card;
    public final ImageView image;
    public final FrameLayout history;
    public final TextView statusMessage;
    public final ProgressBar pointsProgress;
    public final TextView points;
    public final View pointsTouchArea;
    public final TextView pointsText;
    public final TextView expiry;
    public final View statusTouchArea;
    public final FrameLayout vouchers;
    public final TextView statusTitle;
    public final ProgressBar goldProgress;

    /**
     * A caller must pass views in exactly this order; swapping two views of the same type, such as
     * the two ProgressBars, still compiles but wires the wrong view to a field.
     */
    public RewardsDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, CardView card2, ConstraintLayout contentLayout, View dividerView, ImageView image2, TextView title2, ImageView img, ProgressBar progressBar2, Guideline guideStart, Guideline guide, FrameLayout history, Space space, TextView desc, ProgressBar progress, TextView textAmount, View pointsTouchArea, TextView currency, TextView label, View statusTouchArea, FrameLayout vouchers) {
        super(bindingComponent, root, localFieldCount);
        // Fields are filled by position, not by name: statusMessage gets desc, points gets
        // textAmount, pointsText gets currency and expiry gets label.
        this.card = card2;
        this.image = image2;
        // The same positional rule applies here: statusTitle reads title2 and goldProgress reads
        // progressBar2, while pointsProgress below takes the later progress parameter.
        this.statusTitle = title2;
        this.goldProgress = progressBar2;
        this.history = history;
        this.statusMessage = desc;
        this.pointsProgress = progress;
        this.points = textAmount;
        this.pointsTouchArea = pointsTouchArea;
        this.pointsText = currency;
        this.expiry = label;
        this.statusTouchArea = statusTouchArea;
        this.vouchers = vouchers;
    }
}
