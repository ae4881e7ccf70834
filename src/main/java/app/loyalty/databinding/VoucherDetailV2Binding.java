/*
 * Exposes sixteen views of the voucher detail screen: partner details, title, QR image and code,
 * expiry, description, toolbar, the used-voucher container with its swipe group and background,
 * the used label, action button and progress. It inflates ResourceLayouts.voucher_detail_v2
 * through ViewDataBinding.inflateInternal. The constructor receives nineteen views in id-name
 * order and stores each in its field once.
 */
package app.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvator.loyalty.widgets.AnimatedArrowsView;
import com.google.android.material.appbar.AppBarLayout;

import app.base.ResourceLayouts;

public abstract class VoucherDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final Button action;

  @NonNull
  public final TextView afterText;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final ImageView partnerIcon;

  @NonNull
  public final TextView partnerName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View swipeBackground;

  @NonNull
  public final Group swipeGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MotionLayout usedVoucherContainer;

  @NonNull
  public final TextView voucherCode;

  @NonNull
  public final ImageView voucherQr;

  @NonNull
  public final TextView voucherUsed;

  /**
   * Arguments follow view-id name order, and most names are shortened for the fields: actionButton
   * becomes action, descriptionText becomes description, expiryText becomes expiry,
   * partnerNameText becomes partnerName, progressBar becomes progress, titleText becomes title,
   * voucherCodeText becomes voucherCode, voucherQrImage becomes voucherQr and voucherUsedText
   * becomes voucherUsed. Many parameters share the TextView type, so a swapped argument still
   * compiles but binds the wrong text. The appbar, arrows and beforeText are accepted but not
   * stored.
   */
  public VoucherDetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView afterText, AppBarLayout appbar, AnimatedArrowsView arrows,
      TextView beforeText, TextView descriptionText, View divider, TextView expiryText,
      ImageView partnerIcon, TextView partnerNameText, ProgressBar progressBar, View swipeBackground,
      Group swipeGroup, TextView titleText, Toolbar toolbar, MotionLayout usedVoucherContainer,
      TextView voucherCodeText, ImageView voucherQrImage, TextView voucherUsedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = actionButton;
    this.afterText = afterText;
    this.description = descriptionText;
    this.divider = divider;
    this.expiry = expiryText;
    this.partnerIcon = partnerIcon;
    this.partnerName = partnerNameText;
    this.progress = progressBar;
    this.swipeBackground = swipeBackground;
    this.swipeGroup = swipeGroup;
    this.title = titleText;
    this.toolbar = toolbar;
    this.usedVoucherContainer = usedVoucherContainer;
    this.voucherCode = voucherCodeText;
    this.voucherQr = voucherQrImage;
    this.voucherUsed = voucherUsedText;
  }

  @NonNull
  public static VoucherDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherDetailV2Binding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, ResourceLayouts.voucher_detail_v2, root, attachToRoot, dataBindingComponent);
  }
}
