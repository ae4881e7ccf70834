/*
 * Base binding for the toolbar layout; its constructor receives the title, divider and toolbar
 * views from ToolbarBinding and forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarBinding extends ViewDataBinding {

    public AbstractToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionBarTitle
        , View divider
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
