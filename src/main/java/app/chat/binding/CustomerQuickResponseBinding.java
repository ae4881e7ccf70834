/*
 * Abstract binding that exposes two LinearLayouts and creates instances by inflating one fixed
 * layout through ViewDataBinding.inflateInternal. Whatever binding the runtime creates for that
 * layout must be a subclass of this class, or the cast in the four-argument inflate throws
 * ClassCastException.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.res.strings.LayoutIds;

public abstract class CustomerQuickResponseBinding extends ViewDataBinding {

    public final LinearLayout contentContainer;
    public final LinearLayout rootContainer;

    /**
     * The quickResponseMessages argument is stored as contentContainer, and callers pass
     * rootContainer first, the reverse of the order in which the fields are declared.
     */
    public CustomerQuickResponseBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout rootContainer, LinearLayout quickResponseMessages) {
        super(bindingComponent, view, localFieldCount);
        this.rootContainer = rootContainer;
        this.contentContainer = quickResponseMessages;
    }

    /**
     * Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent(); otherwise the same as the four-argument form.
     */
    public static CustomerQuickResponseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomerQuickResponseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CustomerQuickResponseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.khafraa_view_customer_quick_response, root, attachToRoot, component);
    }
}
