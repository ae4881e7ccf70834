/*
 * Holds the single TextView of an alternative one-text layout, stored once from the view a
 * subclass passes in.
 */
package app.loyalty.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextViewAltBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public SingleTextViewAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
