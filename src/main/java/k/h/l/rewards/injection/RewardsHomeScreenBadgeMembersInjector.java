/*
 * Injects into a RewardsHomeScreenBadge: injectBadgeField stores the ThrowableLogger in
 * exceptionLogger, and injectBadgeHandler stores the LoyaltyStatePresenter in presenter. Neither
 * method checks for null.
 */
package k.h.l.rewards.injection;

import app.loyalty.logging.ThrowableLogger;

import com.calvator.loyalty.home.RewardsHomeScreenBadge;

public final class RewardsHomeScreenBadgeMembersInjector {
  public static void injectBadgeField(RewardsHomeScreenBadge instance, ThrowableLogger badgeField) {
    instance.exceptionLogger = badgeField;
  }

  public static void injectBadgeHandler(RewardsHomeScreenBadge instance,
      LoyaltyStatePresenter badgeHandler) {
    instance.presenter = badgeHandler;
  }
}
