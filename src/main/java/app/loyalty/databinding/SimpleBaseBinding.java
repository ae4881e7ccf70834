/*
 * Abstract base with no view fields; its constructor forwards the component, root view and int.
 */
package app.loyalty.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBaseBinding extends ViewDataBinding {

    public SimpleBaseBinding(Object datatBindingComponent, View view, int i) {
        super(datatBindingComponent, view, i);
    }
}
