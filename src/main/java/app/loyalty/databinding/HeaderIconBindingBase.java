/*
 * Base binding for a header with a background image, two guidelines, a header image and two text
 * views. Of these, only headerImage, title and subtitle are kept as fields.
 */
package app.loyalty.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderIconBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * Views are passed by position, so subclasses must follow this order exactly.
     */
    public HeaderIconBindingBase(Object obj, View view, int i, ImageView backgroundImage, Guideline startGuideline, Guideline endGuideline, ImageView headerImage, TextView title, TextView subtitle) {
        super(obj, view, i);
        this.headerImage = headerImage;
        this.title = title;
        this.subtitle = subtitle;
    }
}
