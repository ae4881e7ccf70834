/*
 * Abstract base for OptionBinding that takes the option image and title and passes component, root
 * and field count to ViewDataBinding.
 */
package app.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OptionBindingBase extends ViewDataBinding {


    public OptionBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView optionImage, TextView optionTitle) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
