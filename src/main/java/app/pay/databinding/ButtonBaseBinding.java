/*
 * Abstract base binding taking one OK button; the constructor forwards only the component, root
 * and field count to ViewDataBinding.
 */
package app.pay.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {
  public ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
