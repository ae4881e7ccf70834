/*
 * Assigns the android injector, back-stack helper and router fields of a BaseFragmentActivity
 * through static setters. Calling injectMembers throws, so these setters are the only working
 * path.
 */
package app.presentation.base;

import dagger.android.DispatchingAndroidInjector;

import app.android.AppResources;
import app.deeplink.SectionNavigator;

public final class CheckoutMembersInjector implements dagger.MembersInjector<BaseFragmentActivity> {
  // Injection goes through the static methods only.
  @Override
  public void injectMembers(BaseFragmentActivity instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectAndroidInjector(BaseFragmentActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // The injector is stored as given with no null check, and its type parameter is Object.
    instance.androidInjector = androidInjector;
  }

  public static void injectBackStackHelper(BaseFragmentActivity instance,
      AppResources backStackHelper) {
    instance.backStackHelper = backStackHelper;
  }

  public static void injectRouter(BaseFragmentActivity instance, SectionNavigator router) {
    // The router is assigned directly, and a later call replaces any earlier value.
    instance.router = router;
  }
}
