/*
 * Holds the single TextView of the gift text layout, handed in by a subclass that has already
 * located it. The field is fixed at construction.
 */
package app.loyalty.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GiftTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView giftText;

  public GiftTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giftText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftText = giftText;
  }
}
