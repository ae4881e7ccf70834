/*
 * Abstract holder for the three views of the cannot-redeem sheet: a title TextView and two plain
 * views for back and learn more. A subclass constructor finds these views and hands them in. All
 * the static inflate and bind methods resolve to one layout id. Whichever concrete binding the
 * data binding library makes for that layout comes back typed as this base.
 */
package app.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.ResourceLayouts;

/**
 * The binding of layout bottomsheet_cannot_redeem_exclusive: the Gold-exclusive sheet of
 * CannotRedeemView
 */
public abstract class CannotRedeemBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView infoTitle;

  @NonNull
  public final android.view.View backButton;

  @NonNull
  public final android.view.View learnMoreButton;

  /**
   * Only stores the views passed in; the subclass must cast them from its mapped slots in this
   * argument order.
   */
  protected CannotRedeemBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView _infoTitle, android.view.View _backButton, android.view.View _learnMoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTitle = _infoTitle;
    this.backButton = _backButton;
    this.learnMoreButton = _learnMoreButton;
  }

  @NonNull
  public static CannotRedeemBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so every inflate
    // path ends in one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CannotRedeemBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CannotRedeemBottomSheetBinding>inflateInternal(inflater, ResourceLayouts.bottomsheet_cannot_redeem_exclusive, root, attachToRoot, component);
  }

  @NonNull
  public static CannotRedeemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, the inflated view has no parent and gets no layout
    // params from one.
    return ViewDataBinding.<CannotRedeemBottomSheetBinding>inflateInternal(inflater, ResourceLayouts.bottomsheet_cannot_redeem_exclusive, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CannotRedeemBottomSheetBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (CannotRedeemBottomSheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceLayouts.bottomsheet_cannot_redeem_exclusive);
  }
}
