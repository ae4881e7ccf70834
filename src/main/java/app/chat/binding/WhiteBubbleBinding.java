/*
 * Abstract binding for the white chat bubble item, which exposes only the bubble layout, the
 * message text and the delivered label, a subset of the green bubble's fields. inflateInternal
 * inflates layout id BuyItem.khafraa_item_chat_bubble_white through the data-binding library and
 * casts the binding it returns.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.chat.BuyItem;
import androidx.databinding.DataBindingUtil;

public abstract class WhiteBubbleBinding extends ViewDataBinding {
    public final ConstraintLayout bubbleLayout;
    public final TextView deliveredText;
    public final TextView messageView;

    /**
     * Of the four views passed in, widthGuideline is the one not stored, so callers cannot reach
     * it through this type.
     */
    public WhiteBubbleBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout bubbleLayout, TextView messageView, TextView deliveredText, Guideline widthGuideline) {
        super(bindingComponent, view, localFieldCount);
        this.bubbleLayout = bubbleLayout;
        this.messageView = messageView;
        this.deliveredText = deliveredText;
    }

    public static WhiteBubbleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with the default component returned by DataBindingUtil.getDefaultComponent().
        return inflateInternal(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WhiteBubbleBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // Returns the concrete subclass the library chooses for that layout id.
        return (WhiteBubbleBinding) ViewDataBinding.inflateInternal(layoutInflater, BuyItem.khafraa_item_chat_bubble_white, viewGroup, attachToParent, component);
    }
}
