/*
 * Abstract base for DatePickerBinding; its constructor takes the done card, both headers and both
 * pickers and passes component, root and local field count on to ViewDataBinding.
 */
package app.pay.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DatePickerBindingBase extends ViewDataBinding {


    public DatePickerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CardView dateSelectionDone, TextView monthHeader, NumberPicker monthPicker,
                                    TextView yearHeader, NumberPicker yearPicker) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
