/*
 * Base binding for a gold-exclusive card. It takes the card's views in a fixed parameter order but
 * keeps only the description text view as a field.
 */
package app.loyalty.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class GoldExclusiveBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView description;

    /**
     * Arguments are positional, so a subclass must pass the views in exactly this order.
     */
    public GoldExclusiveBindingBase(Object obj, View view, int i, TextView callToAction, View card, Group cardContent, TextView descriptionText, Group goldExclusive, Space goldExclusiveDummy, TextView description, View goldExclusiveWrap, TextView pointsInfo, TextView title) {
        super(obj, view, i);
        this.description = description;
    }
}
