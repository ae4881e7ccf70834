/*
 * Abstract base for PaymentFailureBinding; its constructor receives the done button, subtitle,
 * title and image and passes component, root and local field count to ViewDataBinding.
 */
package app.pay.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentFailureBindingBase extends ViewDataBinding {


    public PaymentFailureBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Button doneButton, TextView failureSubtitle, TextView failureTitle,
                                        ImageView successImage) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
