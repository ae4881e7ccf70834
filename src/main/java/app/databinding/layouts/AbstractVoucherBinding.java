/*
 * Base binding for the voucher layout; the constructor receives the copy, code and code title text
 * views from VoucherBinding and passes component, root and field count to ViewDataBinding.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractVoucherBinding extends ViewDataBinding {

    public AbstractVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView copy
        , TextView voucherCode
        , TextView voucherCodeTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
