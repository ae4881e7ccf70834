/*
 * Abstract base for VoucherTicketBinding; its constructor receives the learn-more group, section
 * separator, tap-to-copy label, ticket view, code and code header, both images, and the
 * learn-more, price and title texts. It then passes the component, root and local field count to
 * ViewDataBinding.
 */
package app.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.vipulasri.ticketview.TicketView;

public abstract class VoucherTicketBindingBase extends ViewDataBinding {


    public VoucherTicketBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Group learnMoreGroup, View sectionSeparator, TextView tapToCopy, TicketView ticketView,
                                       TextView voucherCode, TextView voucherCodeHeader,
                                       ImageView voucherImage, ImageView voucherLearnIcon,
                                       TextView voucherLearnMore, TextView voucherPrice,
                                       TextView voucherTitle) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
