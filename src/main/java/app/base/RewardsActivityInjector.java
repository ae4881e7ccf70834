package app.base;

import com.calvator.loyalty.reward.rewardlist.RewardsActivity;

/**
 * Binds l.c.a to RewardsActivity and declares no members of its own.
 */
public interface RewardsActivityInjector extends l.c.a<RewardsActivity> {
}
