/*
 * Abstract base binding for a numeric keypad. The constructor takes the ten digit keys in order
 * key0 to key9, then backspace, dot key, table and continue button, and forwards only the
 * component, root and field count to ViewDataBinding.
 */
package app.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calvator.pay.core.widgets.ProgressButton;

public abstract class KeypadBaseBinding extends ViewDataBinding {
  public KeypadBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView key0, TextView key1, TextView key2, TextView key3, TextView key4, TextView key5,
      TextView key6, TextView key7, TextView key8, TextView key9, ImageView keyBackspace,
      TextView keyDot, TableLayout keyboard, ProgressButton keyboardContinueBtn) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
