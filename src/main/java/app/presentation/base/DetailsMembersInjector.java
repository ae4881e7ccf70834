package app.presentation.base;

import app.android.AppResources;
import app.ui.strings.CacheRepository;
import app.deeplink.SectionNavigator;

/**
 * Static setters that assign each dependency straight into a field of the given BaseFragment2,
 * with no checks.
 */
public final class DetailsMembersInjector implements dagger.MembersInjector<BaseFragment2> {
  // Injection goes through the static methods only.
  @Override
  public void injectMembers(BaseFragment2 instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectRouter(BaseFragment2 instance, SectionNavigator router) {
    instance.router = router;
  }

  public static void injectLegacyStringRes(BaseFragment2 instance,
      CacheRepository legacyStringRes) {
    instance.legacyStringRes = legacyStringRes;
  }

  public static void injectResManager(BaseFragment2 instance, AppResources resManager) {
    instance.resManager = resManager;
  }
}
