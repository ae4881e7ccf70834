/*
 * Abstract binding for the how-it-works text layout. It offers static inflate helpers that build
 * the binding through ViewDataBinding.inflateInternal with that layout resource.
 */
package app.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.ResourceLayouts;

public abstract class HowItWorksTextBinding extends ViewDataBinding {

    public HowItWorksTextBinding(Object datatBindingComponent, View view, int i) {
        super(datatBindingComponent, view, i);
    }


    public static HowItWorksTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // This overload uses the app-wide default component held by DataBindingUtil, which is null
        // unless one has been set.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HowItWorksTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object datatBindingComponent) {
        // When attachToRoot is true, the inflated view is added to viewGroup. The binding's type
        // is inferred from this method's declared return type.
        return ViewDataBinding.inflateInternal(layoutInflater, ResourceLayouts.how_it_works_item_text, viewGroup, attachToRoot, datatBindingComponent);
    }
}
