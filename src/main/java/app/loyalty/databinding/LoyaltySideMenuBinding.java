/*
 * Exposes the loyalty side menu's root layout, discovery bubble, gold text, points progress bar
 * and points text. It inflates ResourceLayouts.loyalty_side_menu through
 * ViewDataBinding.inflateInternal. The constructor accepts all eight views in id-name order but
 * stores only these five.
 */
package app.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.ResourceLayouts;

public abstract class LoyaltySideMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView discoveryBubble;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar pointsProgress;

  @NonNull
  public final TextView pointsText;

  /**
   * Parameter order is chevron icon, root layout, discovery bubble, gift icon, gold text, points
   * progress, points text and space. The three ImageViews and two TextViews share types, so
   * reordering the arguments compiles but swaps fields. The chevron, gift icon and space are not
   * kept.
   */
  public LoyaltySideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevronIcon, ConstraintLayout rootLayout, ImageView discoveryBubble, ImageView giftIcon,
      TextView goldText, ProgressBar pointsProgress, TextView pointsText, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoveryBubble = discoveryBubble;
    this.goldText = goldText;
    this.rootLayout = rootLayout;
    this.pointsProgress = pointsProgress;
    this.pointsText = pointsText;
  }

  @NonNull
  public static LoyaltySideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoyaltySideMenuBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, ResourceLayouts.loyalty_side_menu, root, attachToRoot, dataBindingComponent);
  }
}
