/*
 * Abstract binding that holds a services text, a points text and a divider view, which a concrete
 * subclass passes in by position through the constructor.
 */
package app.loyalty.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ServicesPointsBinding extends ViewDataBinding {

    public final View divider;
    public final TextView points;
    public final TextView services;

    public ServicesPointsBinding(Object bindingComponent, View root, int localFieldCount, View divider2, TextView points2, TextView services2) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider2;
        this.points = points2;
        this.services = services2;
    }
}
