/*
 * Base binding for a layout whose root is a single radio button, exposed to callers as a public
 * field.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRadioButtonBinding extends ViewDataBinding {

    /**
     * Set once from bindings[0] by RadioButtonBinding.
     */
    public final AppCompatRadioButton radioButton;

    public AbstractRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatRadioButton radioButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }

}
