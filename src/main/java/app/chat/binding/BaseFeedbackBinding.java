/*
 * Abstract ViewDataBinding base whose constructor passes the component, root view and local field
 * count straight to ViewDataBinding. Of the five views it receives, it exposes only the
 * ConstraintLayout, as rootLayout.
 */
package app.chat.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFeedbackBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public BaseFeedbackBinding(Object bindingComponent, View view, int localFieldCount, androidx.appcompat.widget.AppCompatImageView btnFeedbackNo, androidx.appcompat.widget.AppCompatImageView btnFeedbackYes, android.widget.Button btnStartChatAgain, ConstraintLayout rootLayout, TextView txtDidWeSolve) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
