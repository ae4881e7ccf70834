/*
 * Assigns injected dependencies onto a RewardDetailActivity: the BurnOptionPresenter goes into
 * presenter, and the locale supplier function goes into userLanguage, each by plain field
 * assignment.
 */
package app.loyalty.burn;

import com.calvator.loyalty.reward.rewarddetail.RewardDetailActivity;

public final class RewardDetailActivityMembersInjector {
  public static void injectPresenter(RewardDetailActivity instance, BurnOptionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocaleProvider(RewardDetailActivity instance,
      kotlin.jvm.functions.Function0<String> localeProvider) {
    instance.userLanguage = localeProvider;
  }
}
