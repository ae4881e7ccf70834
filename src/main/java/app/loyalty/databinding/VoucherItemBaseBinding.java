package app.loyalty.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VoucherItemBaseBinding extends ViewDataBinding {

    public final View topDividerView;
    public final ImageView partnerImageView;
    public final TextView partnerNameView;
    public final View dividerView;
    public final TextView voucherExpiryView;
    public final TextView voucherNameView;

    /**
     * Filled by position; VoucherItemBinding passes slots 6, 2, 3, 1, 5 and 4, in that order.
     */
    public VoucherItemBaseBinding(Object bindingComponent, View view, int i,
                                  View view2, ImageView imageView, TextView textView, View view3,
                                  TextView textView2, TextView textView3) {
        super(bindingComponent, view, i);
        this.topDividerView = view2;
        this.partnerImageView = imageView;
        this.partnerNameView = textView;
        this.dividerView = view3;
        this.voucherExpiryView = textView2;
        this.voucherNameView = textView3;
    }
}
