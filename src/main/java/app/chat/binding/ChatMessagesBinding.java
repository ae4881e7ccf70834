/*
 * Abstract binding for the chat messages layout, exposing only its RecyclerView. Inflation goes
 * from inflate to inflateInternal, which passes layout id BuyItem.khafraa_chat_messages_view and
 * the chosen component to the data-binding library and casts the binding it returns.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.BuyItem;
import androidx.databinding.DataBindingUtil;

public abstract class ChatMessagesBinding extends ViewDataBinding {
    public final RecyclerView chatMessagesRecyclerView;

    public ChatMessagesBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.chatMessagesRecyclerView = recyclerView;
    }

    /**
     * Uses the default component from DataBindingUtil.getDefaultComponent(). Call inflateInternal directly to pass a different
     * one.
     */
    public static ChatMessagesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateInternal(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatMessagesBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // The component is typed Object here and handed on unchanged; the library uses the layout
        // id to choose the concrete binding class.
        return (ChatMessagesBinding) ViewDataBinding.inflateInternal(layoutInflater, BuyItem.khafraa_chat_messages_view, viewGroup, attachToParent, component);
    }
}
