/*
 * Sets a PreDispatchDiscoveryWidget's logger field to a ThrowableLogger and its presenter field to
 * a LoyaltyBadgePresenter, each through its own static method.
 */
package k.h.l.rewards.injection;

import app.loyalty.logging.ThrowableLogger;

public final class HolderMembersInjector {
  public static void injectLogger(PreDispatchDiscoveryWidget instance, ThrowableLogger logger) {
    instance.logger = logger;
  }

  public static void injectPresenter(PreDispatchDiscoveryWidget instance,
      LoyaltyBadgePresenter presenter) {
    instance.presenter = presenter;
  }
}
