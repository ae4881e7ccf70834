package app.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.ResourceLayouts;

/**
 * Binding for the bottom sheet offering to use a voucher now or later.
 */
public abstract class BottomsheetVoucherUseNowLaterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton useLaterButton;

  @NonNull
  public final AppCompatButton useNowButton;

  /**
   * Parameter order is icon, message, use-later button, use-now button (the view ids useLater and
   * useNow in name order). Both buttons share a type, so swapping their positions would compile
   * but bind the wrong button to each field.
   */
  public BottomsheetVoucherUseNowLaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView _icon, TextView _message, AppCompatButton _buttonUseLater,
      AppCompatButton _buttonUseNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.useNowButton = _buttonUseNow;
    this.useLaterButton = _buttonUseLater;
  }

  @NonNull
  public static BottomsheetVoucherUseNowLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the same as the deprecated overload receives.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetVoucherUseNowLaterBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object dataBindingComponent) {
    // A null root is allowed only with attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, ResourceLayouts.bottomsheet_voucher_use_now_later, root, attachToRoot, dataBindingComponent);
  }
}
