/*
 * Abstract base that exposes the action bar's title, back button and toolbar as final public
 * fields, so the enclosing ThreeDsBinding can reach them through its actionBar field.
 */
package app.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for
 * {@link ActionBarBinding}.
 */
public abstract class ActionBarBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView actionBarTitle;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Toolbar toolbar;

    public ActionBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionBarTitle, ImageView backButton, Toolbar toolbar) {
        // ViewDataBinding is set up first; the views then come straight from the subclass's casts
        // of the bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarTitle = actionBarTitle;
        this.backButton = backButton;
        this.toolbar = toolbar;
    }

}
