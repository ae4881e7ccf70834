/*
 * Abstract binding for the progress layout; its constructor takes the layout's named views and
 * passes only the component, root and local field count on to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
  public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerGuideline, TextView progressDescription, FrameLayout progressImage,
      TextView progressTitle, TextView securityDisclaimer, ImageView verificationSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
