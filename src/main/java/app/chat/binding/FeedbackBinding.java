/*
 * Abstract data-binding holder for a feedback layout. Its constructor takes two image buttons, a
 * restart button, a guideline, a constraint layout and a text view, but stores only the constraint
 * layout as root.
 */
package app.chat.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBinding extends ViewDataBinding {
    public final ConstraintLayout root;

    public FeedbackBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView noButton, AppCompatImageView yesButton, Button startChatAgainButton, Guideline guideline, ConstraintLayout constraintLayout, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.root = constraintLayout;
    }
}
