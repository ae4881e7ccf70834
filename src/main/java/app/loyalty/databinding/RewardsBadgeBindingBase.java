/*
 * Base binding that takes a badge, a Space and a title positionally but keeps no view fields of
 * its own.
 */
package app.loyalty.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calvator.loyalty.home.RewardsHomeScreenBadge;

public abstract class RewardsBadgeBindingBase extends ViewDataBinding {

    public RewardsBadgeBindingBase(Object obj, View view, int i, RewardsHomeScreenBadge badge, Space space, TextView title) {
        super(obj, view, i);
    }
}
