/*
 * Abstract base for ValidationBinding; its constructor receives the message, submit button, title,
 * clear button, error text and input field, and passes the component, root and local field count
 * to ViewDataBinding.
 */
package app.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.calvator.pay.core.widgets.ProgressButton;

public abstract class ValidationBindingBase extends ViewDataBinding {


    public ValidationBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView message, ProgressButton submitButton, TextView title,
                                    ImageView validationClearButton, TextView validationError,
                                    AppCompatEditText validationInput) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
