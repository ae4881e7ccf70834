/*
 * Declares the data-binding entry points for the view_animated_arrows layout. Each inflate
 * overload and bind goes through ViewDataBinding with that layout id, which yields the concrete
 * binding.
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
 * The binding of layout view_animated_arrows: the arrows of AnimatedArrowsView, animated as a whole
 */
public abstract class ArrowsBaseBinding extends ViewDataBinding {
  /**
   * Protected, so only subclasses call it. The local field count is passed unchanged to
   * ViewDataBinding.
   */
  protected ArrowsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ArrowsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArrowsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArrowsBaseBinding>inflateInternal(inflater, ResourceLayouts.view_animated_arrows, root, attachToRoot, component);
  }

  @NonNull
  public static ArrowsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root view gets no layout params from its
    // layout_ attributes, so the caller must supply them when adding the view.
    return ViewDataBinding.<ArrowsBaseBinding>inflateInternal(inflater, ResourceLayouts.view_animated_arrows, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ArrowsBaseBinding bind(@NonNull View view) {
    // The cast assumes view is the root of a view_animated_arrows layout.
    return (ArrowsBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceLayouts.view_animated_arrows);
  }
}
