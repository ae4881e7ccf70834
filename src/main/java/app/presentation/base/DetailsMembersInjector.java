package app.presentation.base;

import app.android.AppResources;
import app.ui.strings.CacheRepository;
import app.deeplink.SectionNavigator;

/**
 * Static setters that assign each dependency straight into a field of the given BaseFragment,
 * with no checks.
 */
public final class DetailsMembersInjector implements dagger.MembersInjector<BaseFragment> {
  // Injection goes through the static methods only.
  @Override
  public void injectMembers(BaseFragment instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectRouter(BaseFragment instance, SectionNavigator router) {
    instance.router = router;
  }

  public static void injectLegacyStringRes(BaseFragment instance,
      CacheRepository legacyStringRes) {
    instance.legacyStringRes = legacyStringRes;
  }

  public static void injectResManager(BaseFragment instance, AppResources resManager) {
    instance.resManager = resManager;
  }
}
