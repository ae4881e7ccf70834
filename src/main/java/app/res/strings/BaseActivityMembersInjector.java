/*
 * Sets three fields of an AppInitializer through static methods, one field per method, with no
 * required order between them.
 */
package app.res.strings;

import app.push2.NowPushRecipient;

import app.domain.managers.ToolingInitializer;

import dagger.android.DispatchingAndroidInjector;

public final class BaseActivityMembersInjector implements dagger.MembersInjector<AppInitializer> {
  // Injection goes through the static methods only.
  @Override
  public void injectMembers(AppInitializer instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(AppInitializer instance, NowPushRecipient presenterData) {
    // The NowPushRecipient passed as presenterData goes into pushMessageRecipient; a null argument
    // is stored as is.
    instance.pushMessageRecipient = presenterData;
  }

  public static void injectSettings(AppInitializer instance, ToolingInitializer settings) {
    instance.toolingInitializer = settings;
  }

  public static void injectDispatchingInjector(AppInitializer instance,
      DispatchingAndroidInjector<Object> dispatchingInjector) {
    instance.dispatchingAndroidInjector = dispatchingInjector;
  }
}
