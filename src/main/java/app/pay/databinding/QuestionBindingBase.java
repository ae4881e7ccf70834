/*
 * Abstract base for QuestionBinding that takes the divider and question text and passes component,
 * root and field count to ViewDataBinding.
 */
package app.pay.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class QuestionBindingBase extends ViewDataBinding {


    public QuestionBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, AppCompatTextView question) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
