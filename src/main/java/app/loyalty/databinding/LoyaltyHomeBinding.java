package app.loyalty.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Home card binding. Exposed field names differ from the view parameter names.
 */
public abstract class LoyaltyHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Fields are mapped by parameter: arrowImage from pointsNavImage, badgeImage from
   * discoveryBadge, heroImage from imageView, subtitleText from pointsText, titleText from
   * headline. Keep this mapping when reordering parameters.
   */
  public LoyaltyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guide0_40, Guideline guide0_80, ImageView imageView, ImageView discoveryBadge,
      TextView headline, ProgressBar pointsProgress, Barrier pointsBottomBarrier,
      ImageView pointsNavImage, TextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = pointsNavImage;
    this.badgeImage = discoveryBadge;
    this.heroImage = imageView;
    this.progressBar = pointsProgress;
    this.subtitleText = pointsText;
    this.titleText = headline;
  }
}
