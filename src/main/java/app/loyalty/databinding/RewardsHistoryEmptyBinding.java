package app.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.base.ResourceLayouts;
import loyalty.history.presenter.HistoryCallbacks;

public abstract class RewardsHistoryEmptyBinding extends ViewDataBinding {

    public HistoryCallbacks actionHandler;
    public final TextView message;

    /**
     * The shown implementation stores the handler, marks it dirty and schedules a rebind.
     */
    public abstract void setActionHandler(HistoryCallbacks historyCallbacks);

    /**
     * Only message is kept; image, title and detail are accepted and dropped.
     */
    public RewardsHistoryEmptyBinding(Object bindingComponent, View root, int localFieldCount, TextView message2, ImageView image, TextView title, TextView detail) {
        super(bindingComponent, root, localFieldCount);
        this.message = message2;
    }

    public static RewardsHistoryEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardsHistoryEmptyBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RewardsHistoryEmptyBinding) ViewDataBinding.inflateInternal(inflater, ResourceLayouts.layout_rewards_history_empty_state, root, attachToRoot, component);
    }
}
