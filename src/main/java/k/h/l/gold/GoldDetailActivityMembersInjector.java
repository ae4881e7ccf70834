/*
 * Two static setters write into a GoldDetailActivity. The GoldDetailsPresenter goes to presenter,
 * and the Function0<String> goes to titleProvider, each replacing any earlier value.
 */
package k.h.l.gold;

import com.calvator.loyalty.gold.GoldDetailActivity;

public final class GoldDetailActivityMembersInjector {
  public static void injectViewModelFactory(GoldDetailActivity instance, GoldDetailsPresenter viewModelFactory) {
    instance.presenter = viewModelFactory;
  }

  public static void injectSubtitleProvider(GoldDetailActivity instance,
      kotlin.jvm.functions.Function0<String> subtitleProvider) {
    instance.titleProvider = subtitleProvider;
  }
}
