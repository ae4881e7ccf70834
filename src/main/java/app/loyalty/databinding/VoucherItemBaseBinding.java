/*
 * Abstract binding base that keeps six voucher-row views in public final fields filled from
 * constructor parameters by position: two dividers, the partner image and name, and the voucher
 * name and expiry.
 */
package app.loyalty.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VoucherItemBaseBinding extends ViewDataBinding {

    public final View divider;
    public final ImageView partnerImageView;
    public final TextView partnerName;
    public final View topDivider;
    public final TextView voucherExpiry;
    public final TextView voucherName;

    /**
     * The parameter order is divider, partner image, partner name, top divider, expiry, then name.
     * Swapping the two trailing TextViews would silently swap expiry and name.
     */
    public VoucherItemBaseBinding(Object bindingComponent, View view, int i,
                                  View view2, ImageView imageView, TextView textView, View view3,
                                  TextView textView2, TextView textView3) {
        super(bindingComponent, view, i);
        this.divider = view2;
        this.partnerImageView = imageView;
        this.partnerName = textView;
        this.topDivider = view3;
        this.voucherExpiry = textView2;
        this.voucherName = textView3;
    }
}
