package k.h.l.rewards.injection;

import app.loyalty.logging.ThrowableLogger;

import com.calvator.loyalty.home.RewardsHomeScreenBadge;

public final class RewardsHomeScreenBadgeMembersInjector implements dagger.MembersInjector<RewardsHomeScreenBadge> {
  /**
   * badgeField receives a ThrowableLogger and badgeHandler receives a LoyaltyStatePresenter, each
   * by plain assignment.
   */
  public static void injectBadgeField(RewardsHomeScreenBadge instance, ThrowableLogger badgeField) {
    instance.badgeField = badgeField;
  }

  public static void injectBadgeHandler(RewardsHomeScreenBadge instance,
      LoyaltyStatePresenter badgeHandler) {
    instance.badgeHandler = badgeHandler;
  }
}
