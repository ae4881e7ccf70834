/*
 * Abstract base for BottomSheetBinding; its constructor takes the close icon, handle, header and
 * options list and passes the component, root and local field count to ViewDataBinding.
 */
package app.pay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetBindingBase extends ViewDataBinding {


    public BottomSheetBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView close, View handle, TextView optionSheetHeader,
                                     RecyclerView optionsListRecycler) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
