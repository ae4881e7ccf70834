/*
 * Abstract binding for a layout whose single view is a TextView, stored as answer from the
 * constructor's message2 argument.
 */
package app.loyalty.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public final TextView answer;

    public SingleTextBinding(Object bindingComponent, View root, int localFieldCount, TextView message2) {
        super(bindingComponent, root, localFieldCount);
        this.answer = message2;
    }
}
