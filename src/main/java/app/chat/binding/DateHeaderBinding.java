/*
 * Abstract binding for the chat date header item, exposing one TextView as dateText. inflate adds
 * the library's default component, and inflateInternal inflates layout id
 * BuyItem.khafraa_item_chat_date_header through the data-binding library, casting the result to
 * this type.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.BuyItem;
import androidx.databinding.DataBindingUtil;

public abstract class DateHeaderBinding extends ViewDataBinding {
    public final TextView dateText;

    public DateHeaderBinding(Object bindingComponent, View view, int localFieldCount, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.dateText = textView;
    }

    public static DateHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateInternal(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DateHeaderBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // The layout id alone decides which concrete binding class the library constructs.
        return (DateHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, BuyItem.khafraa_item_chat_date_header, viewGroup, attachToParent, component);
    }
}
