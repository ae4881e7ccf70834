/*
 * Base binding for the chat screen: the constructor keeps the progress bar, chat view and warning
 * text as public final fields for callers, while the Toolbar it receives is passed on to nothing
 * and not stored.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.calvator.khafraa.widgets.KhafraaChatScreenView;

public abstract class ChatScreenBinding extends ViewDataBinding {
    public final ProgressBar chatProgressBar;
    public final KhafraaChatScreenView chatView;
    public final TextView warningTextView;

    public ChatScreenBinding(Object obj, View view, int i, ProgressBar progressBar, KhafraaChatScreenView khafraaChatScreenView, Toolbar toolbar, TextView textView) {
        super(obj, view, i);
        this.chatProgressBar = progressBar;
        this.chatView = khafraaChatScreenView;
        this.warningTextView = textView;
    }
}
