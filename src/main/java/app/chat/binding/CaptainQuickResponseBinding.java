/*
 * Abstract binding for the captain quick-response layout, whose one exposed view is the
 * LinearLayout container. inflate supplies the library's default component, and inflateInternal
 * asks the data-binding library to inflate layout id BuyItem.khafraa_view_captain_quick_response
 * and return its binding.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.chat.BuyItem;
import androidx.databinding.DataBindingUtil;

public abstract class CaptainQuickResponseBinding extends ViewDataBinding {
    public final LinearLayout container;

    public CaptainQuickResponseBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout) {
        super(bindingComponent, view, localFieldCount);
        this.container = linearLayout;
    }

    public static CaptainQuickResponseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateInternal(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptainQuickResponseBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // A ClassCastException here would mean the library built a binding of another type for
        // that layout id.
        return (CaptainQuickResponseBinding) ViewDataBinding.inflateInternal(layoutInflater, BuyItem.khafraa_view_captain_quick_response, viewGroup, attachToParent, component);
    }
}
