package app.presentation.base;

import app.android.AppResources;
import app.core.delivery.client.ui.deeplink.Router;
import app.deeplink.SectionNavigator;

/**
 * Static setters that assign each dependency straight into a field of the given BaseFragment2,
 * with no checks.
 */
public final class DetailsMembersInjector implements dagger.MembersInjector<BaseFragment2> {
  public static void injectRouter(BaseFragment2 instance, SectionNavigator router) {
    instance.router = router;
  }

  public static void injectLegacyStringRes(BaseFragment2 instance,
      AppResources legacyStringRes) {
    instance.legacyStringRes = legacyStringRes;
  }

  public static void injectResManager(BaseFragment2 instance, Router resManager) {
    instance.resManager = resManager;
  }
}
