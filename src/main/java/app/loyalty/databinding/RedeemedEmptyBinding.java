/*
 * Binds the redeemed-rewards empty-state layout and exposes its message text and a
 * HistoryCallbacks handler, which a concrete subclass stores through setActionHandler. inflate
 * supplies the default data-binding component, and inflateInternal casts the binding built for
 * layout_rewards_history_redeemed_empty_state to this type.
 */
package app.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.base.ResourceLayouts;
import loyalty.history.presenter.HistoryCallbacks;

public abstract class RedeemedEmptyBinding extends ViewDataBinding {

    /**
     * Holds whatever setActionHandler last stored; it is null before the first call.
     */
    public HistoryCallbacks actionHandler;
    public final TextView message;

    public abstract void setActionHandler(HistoryCallbacks historyCallbacks);

    public RedeemedEmptyBinding(Object bindingComponent, View root, int localFieldCount, TextView message2, ImageView image, TextView title, TextView detail) {
        super(bindingComponent, root, localFieldCount);
        this.message = message2;
    }

    public static RedeemedEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RedeemedEmptyBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding created for that layout does not extend this
        // class.
        return (RedeemedEmptyBinding) ViewDataBinding.inflateInternal(inflater, ResourceLayouts.layout_rewards_history_redeemed_empty_state, root, attachToRoot, component);
    }
}
