/*
 * Binding for a placeholder layout. It takes five views from a subclass and stores none of them,
 * exposing only what ViewDataBinding itself provides.
 */
package app.loyalty.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoyaltyPlaceholderBinding extends ViewDataBinding {
  public LoyaltyPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view1, View view2, View view3, View view4, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
