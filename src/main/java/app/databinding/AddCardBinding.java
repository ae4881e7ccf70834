/*
 * Declares the typed view handles for the add-card screen: an included action bar binding, the
 * root linear layout, the scroll view, the web view, the loading container with its progress bar,
 * and the verification spinner image. A concrete subclass supplies every view through the
 * constructor. The constructor keeps a subset of those views as final fields and links the action
 * bar as a child binding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.pay.databinding.ActionBarBindingBase;

public abstract class AddCardBinding extends ViewDataBinding {
  public final ActionBarBindingBase actionBar;

  public final LinearLayout rootLayout;

  public final ConstraintLayout addCardLoadingView;

  public final ProgressBar addCardProgress;

  public final WebView addCardWebview;

  public final ScrollView mainView;

  public final ImageView verificationSpinner;

  public AddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarBindingBase actionBar, LinearLayout rootLayout, ConstraintLayout addCardLoadingView,
      ProgressBar addCardProgress, WebView addCardWebview, Guideline centerGuideline, ScrollView mainView,
      TextView progressDescription, FrameLayout progressImage, TextView progressTitle,
      TextView securityDisclaimer, ImageView verificationSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registers the included action bar as a child of this binding. The subclass later passes
    // executeBindings, hasPendingBindings and invalidateAll on to it.
    setContainedBinding(actionBar);
    this.rootLayout = rootLayout;
    this.addCardLoadingView = addCardLoadingView;
    this.addCardProgress = addCardProgress;
    this.addCardWebview = addCardWebview;
    this.mainView = mainView;
    this.verificationSpinner = verificationSpinner;
  }
}
