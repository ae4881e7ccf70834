/*
 * Writes three injected values into a RewardsActivity by plain field assignment: the
 * AppEnvironment into configuration, the presenter into presenter, and the locale supplier into
 * userLanguage.
 */
package app.loyalty.info;

import app.base.AppEnvironment;

import com.calvator.loyalty.reward.rewardlist.RewardsActivity;

public final class RewardsActivityMembersInjector {
  public static void injectEnvironment(RewardsActivity instance, AppEnvironment environment) {
    instance.configuration = environment;
  }

  public static void injectPresenter(RewardsActivity instance, RewardsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocaleProvider(RewardsActivity instance, kotlin.jvm.functions.Function0<String> localeProvider) {
    instance.userLanguage = localeProvider;
  }
}
