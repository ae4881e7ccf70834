/*
 * Abstract data-binding holder for a row layout whose constructor receives two images, a button, a
 * constraint layout and a text view, but keeps only the constraint layout.
 */
package app.chat.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding {
    public final ConstraintLayout root;

    public ActionRowBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView firstImage, AppCompatImageView secondImage, Button button, ConstraintLayout constraintLayout, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        // The root field comes from the constraintLayout argument, not from view.
        this.root = constraintLayout;
    }
}
