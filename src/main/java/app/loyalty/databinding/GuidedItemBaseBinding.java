/*
 * Abstract ViewDataBinding base whose constructor takes the component, root view and int, plus two
 * guidelines and three further views passed by subclasses such as the pricing row.
 */
package app.loyalty.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidedItemBaseBinding extends ViewDataBinding {

    public GuidedItemBaseBinding(Object bindingComponent, View view, int i, Guideline guideline,
                                 Guideline guideline2, View view2, View view3, View view4) {
        super(bindingComponent, view, i);
    }
}
