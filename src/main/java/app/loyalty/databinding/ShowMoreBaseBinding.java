/*
 * Abstract binding that stores the show-more/less TextView and the ConstraintLayout root in public
 * final fields, so subclasses supply both through the constructor instead of assigning them.
 */
package app.loyalty.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShowMoreBaseBinding extends ViewDataBinding {

    public final TextView showMoreLess;
    public final ConstraintLayout rootLayout;

    public ShowMoreBaseBinding(Object bindingComponent, View view, int i, TextView textView, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, i);
        this.showMoreLess = textView;
        this.rootLayout = constraintLayout;
    }
}
