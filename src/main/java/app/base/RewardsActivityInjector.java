package app.base;

import com.calvator.loyalty.reward.rewardlist.RewardsActivity;

/**
 * Binds dagger.android.AndroidInjector to RewardsActivity and declares no members of its own.
 */
public interface RewardsActivityInjector extends dagger.android.AndroidInjector<RewardsActivity> {
}
