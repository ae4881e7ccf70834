package k.h.l.gold;

import com.calvator.loyalty.gold.GoldDetailActivity;

public final class GoldDetailActivityMembersInjector implements l.b<GoldDetailActivity> {
  public static void injectViewModelFactory(GoldDetailActivity instance, GoldDetailsPresenter viewModelFactory) {
    instance.presenter = viewModelFactory;
  }

  /**
   * Sets the activity's titleProvider field; no field named subtitleProvider is written here.
   */
  public static void injectSubtitleProvider(GoldDetailActivity instance,
      q.c0.c.a<String> subtitleProvider) {
    instance.titleProvider = subtitleProvider;
  }
}
