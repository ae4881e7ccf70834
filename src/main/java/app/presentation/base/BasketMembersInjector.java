package app.presentation.base;

import app.android.AppResources;
import app.ui.strings.CacheRepository;
import app.deeplink.SectionNavigator;

/**
 * Sets fields on a BaseLegacyFragment. Two separate router fields exist: router takes a
 * SectionNavigator, fragmentRouter takes an AppResources.
 */
public final class BasketMembersInjector implements dagger.MembersInjector<BaseLegacyFragment> {
  // Injection goes through the static methods only.
  @Override
  public void injectMembers(BaseLegacyFragment instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectRouter(BaseLegacyFragment instance, SectionNavigator router) {
    instance.router = router;
  }

  public static void injectLegacyStringRes(BaseLegacyFragment instance,
      CacheRepository legacyStringRes) {
    instance.legacyStringRes = legacyStringRes;
  }

  public static void injectFragmentRouter(BaseLegacyFragment instance,
      AppResources fragmentRouter) {
    instance.fragmentRouter = fragmentRouter;
  }
}
