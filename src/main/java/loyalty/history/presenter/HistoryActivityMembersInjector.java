/*
 * Two static setters write into a HistoryActivity. The LoyaltyHistoryPresenter goes to presenter,
 * and the Function0<String> named subtitleProvider goes to userLanguage.
 */
package loyalty.history.presenter;

import com.calvator.loyalty.history.HistoryActivity;

public final class HistoryActivityMembersInjector {
  public static void injectViewModelFactory(HistoryActivity instance,
      LoyaltyHistoryPresenter viewModelFactory) {
    instance.presenter = viewModelFactory;
  }

  public static void injectSubtitleProvider(HistoryActivity instance,
      kotlin.jvm.functions.Function0<String> subtitleProvider) {
    instance.userLanguage = subtitleProvider;
  }
}
