package app.loyalty.info;

import app.base.AppEnvironment;

import com.calvator.loyalty.reward.rewardlist.RewardsActivity;

public final class RewardsActivityMembersInjector implements l.b<RewardsActivity> {
  /**
   * Each method sets one field on its own, so the three can run in any order. None of them checks
   * for null.
   */
  public static void injectEnvironment(RewardsActivity instance, AppEnvironment environment) {
    instance.environment = environment;
  }

  public static void injectPresenter(RewardsActivity instance, RewardsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocaleProvider(RewardsActivity instance, q.c0.c.a<String> localeProvider) {
    instance.localeProvider = localeProvider;
  }
}
