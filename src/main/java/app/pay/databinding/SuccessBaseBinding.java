/*
 * Abstract base binding for a success screen. It takes two guidelines, a done button, a Lottie
 * animation view, subtitle text and icon, and title text, and forwards only the component, root
 * and field count to ViewDataBinding.
 */
package app.pay.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SuccessBaseBinding extends ViewDataBinding {
  public SuccessBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline animationTopGuideline, Guideline centerGuideline, Button doneButton,
      LottieAnimationView successImage, TextView successSubtitle, ImageView successSubtitleIcon,
      TextView successTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
