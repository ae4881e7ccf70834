/*
 * Abstract holder for the gold-exclusive item's views. Its constructor forwards the component,
 * root view and int to ViewDataBinding, and keeps seven of the passed views in public final fields
 * for callers to read.
 */
package app.loyalty.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class GoldExclusiveBaseBinding extends ViewDataBinding {

    public final Group groupView;
    public final TextView badgeView;
    public final View wrapView;
    public final ImageView imageView;
    public final TextView pointsView;
    public final TextView partnerNameView;
    public final TextView titleView;

    /**
     * Fields are filled by parameter position, not by name. badgeView is textView and titleView is
     * textView2, so a subclass must pass the badge TextView fourth among the views and the title
     * TextView last.
     */
    public GoldExclusiveBaseBinding(Object bindingComponent, View view, int i,
                                    Group group, Space space,
                                    ShimmerLayout shimmerFrameLayout, TextView textView, View giftProgressWrap,
                                    Guideline guideline, Guideline guideline2, ImageView imageView,
                                    TextView partnerNameView, TextView pointsView, TextView textView2
    ) {
        super(bindingComponent, view, i);
        this.groupView = group;
        this.badgeView = textView;
        this.wrapView = giftProgressWrap;
        this.imageView = imageView;
        this.pointsView = pointsView;
        this.partnerNameView = partnerNameView;
        this.titleView = textView2;
    }
}
