/*
 * Abstract base for ContainerBinding that receives the fragment container and progress bar and
 * passes component, root and field count to ViewDataBinding.
 */
package app.pay.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ContainerBindingBase extends ViewDataBinding {


    public ContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView container, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
