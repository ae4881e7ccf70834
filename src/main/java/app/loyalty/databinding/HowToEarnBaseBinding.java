/*
 * Abstract holder for the how-to-earn sheet: a RecyclerView list, a close view, and four TextViews
 * for the title, the description and the services and points headings. A subclass finds the views
 * and passes them in constructor order. The static methods inflate or bind the
 * bottomsheet_how_to_earn_points layout and return the result typed as this base.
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
 * The binding of layout bottomsheet_how_to_earn_points: the how-to-earn sheet of
 * HowItWorksMoreInfoView
 */
public abstract class HowToEarnBaseBinding extends ViewDataBinding {
  /**
   * Passed first in the constructor; HowToEarnBinding supplies it from slot 1.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  /**
   * Typed as a plain View, so callers can set a click listener on it but reach nothing
   * widget-specific without a cast.
   */
  @NonNull
  public final android.view.View closeButton;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView descriptionText;

  @NonNull
  public final android.widget.TextView servicesTitleText;

  @NonNull
  public final android.widget.TextView pointsTitleText;

  /**
   * Argument order must line up with the subclass's slot casts; swapping two TextView arguments
   * would still compile and put text in the wrong view.
   */
  protected HowToEarnBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView _listView, android.view.View _closeButton, android.widget.TextView _titleText, android.widget.TextView _descriptionText, android.widget.TextView _servicesTitleText, android.widget.TextView _pointsTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = _listView;
    this.closeButton = _closeButton;
    this.titleText = _titleText;
    this.descriptionText = _descriptionText;
    this.servicesTitleText = _servicesTitleText;
    this.pointsTitleText = _pointsTitleText;
  }

  @NonNull
  public static HowToEarnBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HowToEarnBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HowToEarnBaseBinding>inflateInternal(inflater, ResourceLayouts.bottomsheet_how_to_earn_points, root, attachToRoot, component);
  }

  @NonNull
  public static HowToEarnBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null root and attachToRoot false.
    return ViewDataBinding.<HowToEarnBaseBinding>inflateInternal(inflater, ResourceLayouts.bottomsheet_how_to_earn_points, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HowToEarnBaseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return (HowToEarnBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceLayouts.bottomsheet_how_to_earn_points);
  }
}
