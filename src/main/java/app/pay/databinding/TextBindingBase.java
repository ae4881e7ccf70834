/*
 * Abstract base for TextBinding that stores the single TextView as a final public field after
 * setting up ViewDataBinding with the component, root and field count.
 */
package app.pay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public TextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
