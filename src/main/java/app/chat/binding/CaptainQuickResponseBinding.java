package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.chat.BuyItem;
import g.l.f_2;

/**
 * Binding for the captain quick response view. Its root LinearLayout is exposed as the container.
 */
public abstract class CaptainQuickResponseBinding extends ViewDataBinding {
    public final LinearLayout container;

    public CaptainQuickResponseBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout) {
        super(bindingComponent, view, localFieldCount);
        this.container = linearLayout;
    }

    public static CaptainQuickResponseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateInternal(layoutInflater, viewGroup, attachToParent, f_2.g());
    }

    @Deprecated
    public static CaptainQuickResponseBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (CaptainQuickResponseBinding) ViewDataBinding.r(layoutInflater, BuyItem.khafraa_view_captain_quick_response, viewGroup, attachToParent, component);
    }
}
