/*
 * Base binding for an empty-state layout with a guideline, an image, a title, a message and an
 * action text. Only the action view is kept as a field.
 */
package app.loyalty.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class RewardsEmptyBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView action;

    public RewardsEmptyBindingBase(Object obj, View view, int i, Guideline guideline, TextView action, ImageView image, TextView message, TextView title) {
        super(obj, view, i);
        this.action = action;
    }
}
