/*
 * Abstract binding for the green chat bubble item. Besides the bubble layout and the message text,
 * it exposes the delivered, sending and error labels and a retry image; the width guideline is
 * taken but not kept. inflate and inflateInternal route inflation of layout id
 * BuyItem.khafraa_item_chat_bubble_green through the data-binding library.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.chat.BuyItem;
import androidx.databinding.DataBindingUtil;

public abstract class GreenBubbleBinding extends ViewDataBinding {
    public final ConstraintLayout bubbleLayout;
    public final TextView deliveredText;
    public final TextView errorText;
    public final TextView messageView;
    public final AppCompatImageView retryButton;
    public final TextView sendingText;

    /**
     * Seven views come in but six are stored; widthGuideline is the one left out.
     */
    public GreenBubbleBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView retryButton, ConstraintLayout bubbleLayout, TextView messageView, TextView deliveredText, TextView errorText, TextView sendingText, Guideline widthGuideline) {
        super(bindingComponent, view, localFieldCount);
        this.retryButton = retryButton;
        this.bubbleLayout = bubbleLayout;
        this.messageView = messageView;
        this.deliveredText = deliveredText;
        this.errorText = errorText;
        this.sendingText = sendingText;
    }

    public static GreenBubbleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateInternal(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GreenBubbleBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // The cast relies on the library mapping that layout id to a subclass of this type.
        return (GreenBubbleBinding) ViewDataBinding.inflateInternal(layoutInflater, BuyItem.khafraa_item_chat_bubble_green, viewGroup, attachToParent, component);
    }
}
