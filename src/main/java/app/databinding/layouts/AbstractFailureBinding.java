/*
 * Base binding for the failure screen: the constructor receives its five widgets from
 * FailureBinding and passes the component, root and local field count on to ViewDataBinding,
 * storing no view fields.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFailureBinding extends ViewDataBinding {

    public AbstractFailureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contactBtn
        , Button doneButton
        , ImageView failureImage
        , TextView failureSubtitle
        , TextView failureTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
