/*
 * Holds the typed view references for the animation screen layout. The constructor accepts each
 * widget from a subclass, forwards the binding component, root and local field count to
 * ViewDataBinding, and keeps the root ConstraintLayout as a public field.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractAnimationBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;

    public AbstractAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline animationTopGuideline
        , LottieAnimationView animationView
        , Guideline centerGuideline
        , AppCompatImageView close
        , ConstraintLayout rootLayout
        , Button cta
        , TextView info
        , TextView securityDisclaimer
        , ImageView securityIcon
        , TextView subtitle
        , ImageView subtitleIcon
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
