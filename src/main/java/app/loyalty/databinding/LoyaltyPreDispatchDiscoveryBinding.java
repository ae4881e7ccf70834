/*
 * Exposes the floating action button of the pre-dispatch discovery layout and inflates that
 * layout. inflate delegates to inflateWithComponent with the default component. That method asks
 * ViewDataBinding.inflateInternal for ResourceLayouts.loyalty_pre_dispatch_discovery and returns
 * the binding built for it.
 */
package app.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.base.ResourceLayouts;

public abstract class LoyaltyPreDispatchDiscoveryBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  /**
   * The button is stored once and never replaced, so callers may keep the reference for the
   * binding's lifetime.
   */
  public LoyaltyPreDispatchDiscoveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
  }

  @NonNull
  public static LoyaltyPreDispatchDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so that callers who have none can still inflate.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoyaltyPreDispatchDiscoveryBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, ResourceLayouts.loyalty_pre_dispatch_discovery, root, attachToRoot, dataBindingComponent);
  }
}
