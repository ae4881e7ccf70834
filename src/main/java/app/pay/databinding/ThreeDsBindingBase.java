/*
 * Abstract base for ThreeDsBinding that holds the included action bar binding, the progress bar
 * and the PayD3sView as final public fields.
 */
package app.pay.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calvator.pay.d3s.PayD3sView;

/**
 * Base class for
 * {@link ThreeDsBinding}.
 */
public abstract class ThreeDsBindingBase extends ViewDataBinding {
    @NonNull
    public final ActionBarBindingBase actionBar;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final PayD3sView threeDsView;

    public ThreeDsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarBindingBase actionBar, ProgressBar progress, PayD3sView threeDsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        // Registers the action bar with ViewDataBinding as this binding's child; it must follow
        // the field assignment so the registered value is not null.
        setContainedBinding(this.actionBar);
        this.progress = progress;
        this.threeDsView = threeDsView;
    }

}
