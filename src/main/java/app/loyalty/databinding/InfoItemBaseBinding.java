/*
 * Abstract holder for a Gold benefit row: an icon ImageView with title and description TextViews,
 * stored from the subclass constructor. The inflate and bind methods all target gold_benefits_item
 * and hand back the concrete binding as this type. They use the default component unless one is
 * given.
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
 * The binding of layout gold_benefits_item: one Gold benefit row
 */
public abstract class InfoItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView description;

  /**
   * Stores the three views as passed; the subclass passes them in the order icon, title,
   * description.
   */
  protected InfoItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView _iconImage, android.widget.TextView _title, android.widget.TextView _description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = _iconImage;
    this.title = _title;
    this.description = _description;
  }

  @NonNull
  public static InfoItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoItemBaseBinding>inflateInternal(inflater, ResourceLayouts.gold_benefits_item, root, attachToRoot, component);
  }

  @NonNull
  public static InfoItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the row.
    return ViewDataBinding.<InfoItemBaseBinding>inflateInternal(inflater, ResourceLayouts.gold_benefits_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static InfoItemBaseBinding bind(@NonNull View view) {
    // For a row view already inflated from gold_benefits_item.
    return (InfoItemBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceLayouts.gold_benefits_item);
  }
}
