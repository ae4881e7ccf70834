/*
 * Abstract base for ExpandableBinding; its constructor takes the divider, expand indicator, three
 * guidelines and title, and passes component, root and local field count to ViewDataBinding.
 */
package app.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableBindingBase extends ViewDataBinding {


    public ExpandableBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, ImageView expandIndicator, Guideline guideBegin16,
                                    Guideline guideEnd16, Guideline guideTop24, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
