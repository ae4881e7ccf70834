/*
 * Sets the dependencies of an OutletFragment through static methods, one per dependency. Three of
 * them write fields directly, while the view model goes through setPresenter.
 */
package app.payment.inject;

import app.ui.strings.CacheRepository;
import app.resources5.OutletView;
import app.resources5.Retryable;
import app.android.AppResources;

public final class CardMembersInjector implements dagger.MembersInjector<OutletFragment> {
  // Injection goes through the static methods only.
  @Override
  public void injectMembers(OutletFragment instance) {
    // Calling the instance method always throws, so callers must use the static inject methods
    // instead.
    throw new UnsupportedOperationException();
  }

  public static void injectConfig(OutletFragment instance, CacheRepository config) {
    instance.legacyStringRes = config;
  }

  public static void injectPresenter(OutletFragment instance, Retryable outletRouter) {
    instance.outletRouter = outletRouter;
  }

  public static void injectNavigator(OutletFragment instance, AppResources resourcesManager) {
    instance.resourcesManager = resourcesManager;
  }

  public static void injectViewModel(OutletFragment instance, OutletView viewModel) {
    // Unlike the field writes above, this step depends on whatever setPresenter does with the
    // value.
    instance.setPresenter(viewModel);
  }
}
