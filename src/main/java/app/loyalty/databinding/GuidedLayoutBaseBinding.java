/*
 * Abstract ViewDataBinding base for layouts with two guidelines and a LinearLayout. Subclasses
 * such as the view-more binding pass those views to its constructor along with the component, root
 * and int.
 */
package app.loyalty.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidedLayoutBaseBinding extends ViewDataBinding {

    public GuidedLayoutBaseBinding(Object dataBindingComponent, View view, int i,
                                   Guideline guideline, Guideline guideline2,
                                   LinearLayout linearLayout) {
        super(dataBindingComponent, view, i);
    }
}
