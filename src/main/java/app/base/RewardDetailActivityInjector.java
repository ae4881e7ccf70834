package app.base;

import com.calvator.loyalty.reward.rewarddetail.RewardDetailActivity;

/**
 * Binds dagger.android.AndroidInjector to RewardDetailActivity and declares no members of its own.
 */
public interface RewardDetailActivityInjector extends dagger.android.AndroidInjector<RewardDetailActivity> {
}
