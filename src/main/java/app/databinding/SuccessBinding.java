/*
 * Declares the success screen binding, which keeps only the included action bar binding and the
 * add-card button as fields out of the views its constructor receives. The action bar is
 * registered as a contained child right after it is assigned, so later binding passes reach it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.pay.databinding.ActionBarBindingBase;

public abstract class SuccessBinding extends ViewDataBinding {
  public final ActionBarBindingBase actionBar;

  public final Button addCardButton;

  public SuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarBindingBase actionBar, Button addCardButton, Guideline animationTopGuideline,
      Guideline centerGuideline, TextView successDescription, LottieAnimationView successImage,
      TextView successTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    setContainedBinding(actionBar);
    this.addCardButton = addCardButton;
  }
}
