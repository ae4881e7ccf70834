/*
 * Exposes the not-enough-points bottom sheet's message text and button container. It inflates
 * ResourceLayouts.bottomsheet_not_enough_points through ViewDataBinding.inflateInternal, which
 * returns the binding built for that layout.
 */
package app.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.ResourceLayouts;

public abstract class BottomsheetNotEnoughPointsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView messageText;

  /**
   * Takes four views in id-name order: info message, info title, info top button and its label.
   * The message becomes messageText and the top button becomes buttonContainer; swapping the first
   * two TextView arguments would still compile.
   */
  public BottomsheetNotEnoughPointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView _infoMessage, TextView _infoTitle, LinearLayout _infoTopButton,
      TextView _infoTopButtonLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = _infoMessage;
    this.buttonContainer = _infoTopButton;
  }

  @NonNull
  public static BottomsheetNotEnoughPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetNotEnoughPointsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, ResourceLayouts.bottomsheet_not_enough_points, root, attachToRoot, dataBindingComponent);
  }
}
