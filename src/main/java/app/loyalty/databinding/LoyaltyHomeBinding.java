/*
 * Holds typed references to the loyalty home card's image, lock, progress gift image, progress
 * bar, title and pricing text. They are assigned once from views that a subclass passes in.
 */
package app.loyalty.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class LoyaltyHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView progressGift;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView pricing;

  /**
   * Field names differ from parameter names: pointsNavImage becomes progressGift, discoveryBadge
   * becomes lock, pointsText becomes title and headline becomes pricing. The guidelines and the
   * barrier are accepted but not stored.
   */
  public LoyaltyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guide0_40, Guideline guide0_80, ImageView imageView, ImageView discoveryBadge,
      TextView headline, ProgressBar pointsProgress, Barrier pointsBottomBarrier,
      ImageView pointsNavImage, TextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressGift = pointsNavImage;
    this.lock = discoveryBadge;
    this.image = imageView;
    this.progress = pointsProgress;
    this.title = pointsText;
    this.pricing = headline;
  }
}
