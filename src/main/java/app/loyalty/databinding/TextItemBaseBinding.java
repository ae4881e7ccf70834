/*
 * Abstract binding base that keeps one TextView, supplied by the subclass, in the public final
 * field textView.
 */
package app.loyalty.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBaseBinding extends ViewDataBinding {

    public final TextView textView;

    public TextItemBaseBinding(Object bindingComponent, View view, int i, TextView textView) {
        super(bindingComponent, view, i);
        this.textView = textView;
    }
}
