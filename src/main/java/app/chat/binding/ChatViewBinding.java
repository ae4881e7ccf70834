/*
 * Abstract binding for the full chat screen layout, giving callers six views: the captain and
 * customer quick-response views, the message list, the connectivity text, the onboarding frame and
 * the typing box. Inflation runs from inflate through inflateInternal into the data-binding
 * library with layout id BuyItem.khafraa_layout_chat_view, and the returned binding is cast to
 * this type.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.BuyItem;
import androidx.databinding.DataBindingUtil;

import com.calvator.khafraa.widgets.KhafraaCaptainQuickResponseView;
import com.calvator.khafraa.widgets.KhafraaChatMessagesView;
import com.calvator.khafraa.widgets.KhafraaCustomerQuickResponseView;
import com.calvator.khafraa.widgets.KhafraaUserTypingBoxView;

public abstract class ChatViewBinding extends ViewDataBinding {
    public final KhafraaCaptainQuickResponseView captainQuickResponse;
    public final KhafraaChatMessagesView chatMessages;
    public final TextView connectivity;
    public final KhafraaCustomerQuickResponseView customerQuickResponse;
    public final FrameLayout chatOnboarding;
    public final KhafraaUserTypingBoxView typingBox;

    /**
     * Parameter order differs from field declaration order. A subclass passes the onboarding
     * FrameLayout before the connectivity TextView, and the distinct types make a swap fail to
     * compile.
     */
    public ChatViewBinding(Object bindingComponent, View view, int localFieldCount, KhafraaCaptainQuickResponseView khafraaCaptainQuickResponseView, KhafraaChatMessagesView khafraaChatMessagesView, FrameLayout frameLayout, TextView textView, KhafraaCustomerQuickResponseView khafraaCustomerQuickResponseView, KhafraaUserTypingBoxView khafraaUserTypingBoxView) {
        super(bindingComponent, view, localFieldCount);
        this.captainQuickResponse = khafraaCaptainQuickResponseView;
        this.chatMessages = khafraaChatMessagesView;
        this.chatOnboarding = frameLayout;
        this.connectivity = textView;
        this.customerQuickResponse = khafraaCustomerQuickResponseView;
        this.typingBox = khafraaUserTypingBoxView;
    }

    public static ChatViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateInternal(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatViewBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // No root field is declared here; the root view is reached through the base class.
        return (ChatViewBinding) ViewDataBinding.inflateInternal(layoutInflater, BuyItem.khafraa_layout_chat_view, viewGroup, attachToParent, component);
    }
}
