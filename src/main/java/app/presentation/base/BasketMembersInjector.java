package app.presentation.base;

import app.android.AppResources;
import app.core.delivery.client.ui.deeplink.Router;
import app.deeplink.SectionNavigator;

/**
 * Sets fields on a BaseLegacyFragment. Two separate router fields exist: router takes a
 * SectionNavigator, fragmentRouter takes a Router.
 */
public final class BasketMembersInjector implements dagger.MembersInjector<BaseLegacyFragment> {
  public static void injectRouter(BaseLegacyFragment instance, SectionNavigator router) {
    instance.router = router;
  }

  public static void injectLegacyStringRes(BaseLegacyFragment instance,
      AppResources legacyStringRes) {
    instance.legacyStringRes = legacyStringRes;
  }

  public static void injectFragmentRouter(BaseLegacyFragment instance,
      Router fragmentRouter) {
    instance.fragmentRouter = fragmentRouter;
  }
}
