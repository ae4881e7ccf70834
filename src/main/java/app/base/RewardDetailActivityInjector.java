package app.base;

import com.calvator.loyalty.reward.rewarddetail.RewardDetailActivity;

/**
 * Binds l.c.a to RewardDetailActivity and declares no members of its own.
 */
public interface RewardDetailActivityInjector extends l.c.a<RewardDetailActivity> {
}
