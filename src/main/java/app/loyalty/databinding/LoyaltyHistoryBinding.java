/*
 * Exposes an item layout's views as final fields and offers static inflate methods that produce
 * this binding type. The three-argument inflate adds the default binding component and delegates
 * to the four-argument form. That form inflates the layout through ViewDataBinding.inflateInternal
 * and casts the result.
 */
package app.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.loyalty.core.R;

/**
 * A data binding used to inflate the R.layout.item_loyalty_history layout.
 */
public abstract class LoyaltyHistoryBinding extends ViewDataBinding {
    /**
     * The fields are filled from differently named parameters: title goes to amount, subtitle to
     * description, receiptImage to icon, date to timestamp, and container to viewOfferButton.
     */
    public LoyaltyHistoryBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView subtitle, View expiry, ImageView receiptImage, TextView date, FrameLayout container, TextView expiredLabel) {
        super(bindingComponent, root, localFieldCount);
        this.amount = title;
        this.description = subtitle;
        this.icon = receiptImage;
        this.timestamp = date;
        this.viewOfferButton = container;
    }
    public final TextView amount;
    public final TextView description;
    public final ImageView icon;
    public final TextView timestamp;
    public final FrameLayout viewOfferButton;
    public static LoyaltyHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Here root is the parent ViewGroup. The component is whatever androidx.databinding.DataBindingUtil.getDefaultComponent() returns.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated, yet the three-argument inflate also goes through it. The cast throws
     * ClassCastException if the binding built for the layout is not a LoyaltyHistoryBinding.
     */
    @Deprecated
    public static LoyaltyHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LoyaltyHistoryBinding)inflateInternal(inflater, R.layout.item_loyalty_history, root, attachToRoot, component);
    }
}
