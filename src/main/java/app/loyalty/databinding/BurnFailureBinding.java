/*
 * Binds the burn-failure bottom sheet layout to typed view fields. The static inflate passes the
 * default data-binding component to inflateInternal, which has ViewDataBinding inflate
 * bottomsheet_burn_failure and casts the resulting binding to this type.
 */
package app.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.base.ResourceLayouts;

public abstract class BurnFailureBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView title;
    public final TextView message;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this order; only
     * container, title and message are stored as fields.
     */
    public BurnFailureBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container2, TextView title2, TextView message2, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.container = container2;
        this.title = title2;
        this.message = message2;
    }

    public static BurnFailureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates bottomsheet_burn_failure with the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BurnFailureBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only when the binding created for this layout extends this class; any
        // other binding throws ClassCastException here.
        return (BurnFailureBinding) ViewDataBinding.inflateInternal(inflater, ResourceLayouts.bottomsheet_burn_failure, root, attachToRoot, component);
    }
}
