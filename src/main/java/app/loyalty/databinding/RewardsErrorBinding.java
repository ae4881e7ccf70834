/*
 * Base binding for an error layout with a guideline, a title, an icon, a message, a progress bar
 * and a status text. Of these, only title and progressBar become fields.
 */
package app.loyalty.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class RewardsErrorBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView title;

    /**
     * Views arrive by position, so subclasses must pass them in this order.
     */
    public RewardsErrorBinding(Object obj, View view, int i, Guideline guideline, TextView title, ImageView icon, TextView message, ProgressBar progressBar, TextView status) {
        super(obj, view, i);
        this.title = title;
        this.progressBar = progressBar;
    }
}
