/*
 * Base binding for the progress screen; the constructor takes its eight views from ProgressBinding
 * and forwards only the component, root and local field count to ViewDataBinding.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractProgressBinding extends ViewDataBinding {

    /**
     * ProgressBinding fills these from its bindings array, for example bindings[1] as
     * progressImage and bindings[5] as centerGuideline.
     */
    public AbstractProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline centerGuideline
        , Button navigateBack
        , TextView progressDescription
        , ImageView progressIcon
        , FrameLayout progressImage
        , TextView progressTitle
        , TextView securityDisclaimer
        , ImageView verificationSpinner
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
