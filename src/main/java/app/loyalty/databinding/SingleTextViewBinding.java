/*
 * Holds the single TextView of a one-text layout, exposing the constructor's textView parameter as
 * the field title.
 */
package app.loyalty.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  public SingleTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = textView;
  }
}
