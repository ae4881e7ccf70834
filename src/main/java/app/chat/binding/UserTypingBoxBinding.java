/*
 * Abstract binding exposing seven views of one layout, with static inflate methods that inflate
 * that layout through ViewDataBinding.inflateInternal and cast the result. The three-argument
 * inflate only supplies the default binding component before delegating to the four-argument one.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.res.strings.LayoutIds;

public abstract class UserTypingBoxBinding extends ViewDataBinding {

    public final EditText txtChatMessage;
    public final AppCompatImageView imageSelector;
    public final ConstraintLayout rootLayout;
    public final View separatorBottom;
    public final View separatorTop;
    public final TextView sessionEnded;
    public final AppCompatImageView btnSend;

    /**
     * The parameter order differs from the field order, and three parameters are renamed:
     * sendButton goes to btnSend, sessionEndedText to sessionEnded and chatMessageInput to
     * txtChatMessage. Subclasses must therefore pass views by parameter position.
     */
    public UserTypingBoxBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView sendButton, AppCompatImageView imageSelector, ConstraintLayout rootLayout, View separatorBottom, View separatorTop, TextView sessionEndedText, EditText chatMessageInput) {
        super(bindingComponent, view, localFieldCount);
        this.btnSend = sendButton;
        this.imageSelector = imageSelector;
        this.rootLayout = rootLayout;
        this.separatorBottom = separatorBottom;
        this.separatorTop = separatorTop;
        this.sessionEnded = sessionEndedText;
        this.txtChatMessage = chatMessageInput;
    }

    public static UserTypingBoxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserTypingBoxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // UserTypingBoxBinding.
        return (UserTypingBoxBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.khafraa_view_user_typing_box, root, attachToRoot, component);
    }
}
