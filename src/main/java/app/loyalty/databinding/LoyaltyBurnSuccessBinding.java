/*
 * Abstract holder for the redeem success screen. It holds title and message TextViews, a close
 * view, primary and secondary buttons each with a label TextView, a voucher code TextView and a
 * voucher QR ImageView. A subclass passes the nine views in constructor order, and they are stored
 * as final fields. The static methods inflate or bind the loyalty_burn_success layout and return
 * the binding as this type.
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
 * The binding of layout loyalty_burn_success: the redeem success screen of BurnSuccessDialog
 */
public abstract class LoyaltyBurnSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView successTitle;

  @NonNull
  public final android.widget.TextView successMessage;

  @NonNull
  public final android.view.View closeButton;

  /**
   * The button and its label are separate fields: text changes go through primaryText, while
   * clicks go to this view.
   */
  @NonNull
  public final android.view.View primaryButton;

  @NonNull
  public final android.widget.TextView primaryText;

  @NonNull
  public final android.view.View secondaryButton;

  @NonNull
  public final android.widget.TextView secondaryText;

  /**
   * Holds the code as text; voucherQr below is the ImageView for its QR image.
   */
  @NonNull
  public final android.widget.TextView voucherCode;

  @NonNull
  public final android.widget.ImageView voucherQr;

  /**
   * Nine views in a fixed order; adjacent arguments of the same type, such as successTitle and
   * successMessage, would still compile if swapped.
   */
  protected LoyaltyBurnSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView _successTitle, android.widget.TextView _successMessage, android.view.View _closeButton, android.view.View _primaryButton, android.widget.TextView _primaryText, android.view.View _secondaryButton, android.widget.TextView _secondaryText, android.widget.TextView _voucherCode, android.widget.ImageView _voucherQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.successTitle = _successTitle;
    this.successMessage = _successMessage;
    this.closeButton = _closeButton;
    this.primaryButton = _primaryButton;
    this.primaryText = _primaryText;
    this.secondaryButton = _secondaryButton;
    this.secondaryText = _secondaryText;
    this.voucherCode = _voucherCode;
    this.voucherQr = _voucherQr;
  }

  @NonNull
  public static LoyaltyBurnSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component through the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoyaltyBurnSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library makes for it, cast
    // here to this type.
    return ViewDataBinding.<LoyaltyBurnSuccessBinding>inflateInternal(inflater, ResourceLayouts.loyalty_burn_success, root, attachToRoot, component);
  }

  @NonNull
  public static LoyaltyBurnSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and attachToRoot false leave the view detached.
    return ViewDataBinding.<LoyaltyBurnSuccessBinding>inflateInternal(inflater, ResourceLayouts.loyalty_burn_success, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LoyaltyBurnSuccessBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return (LoyaltyBurnSuccessBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceLayouts.loyalty_burn_success);
  }
}
