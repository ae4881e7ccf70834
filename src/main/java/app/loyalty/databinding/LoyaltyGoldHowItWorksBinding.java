package app.loyalty.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding base of the Gold how-it-works layout; its views are held by
 * LoyaltyGoldHowItWorksBindingImpl.
 */
public abstract class LoyaltyGoldHowItWorksBinding extends ViewDataBinding {
  protected LoyaltyGoldHowItWorksBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
