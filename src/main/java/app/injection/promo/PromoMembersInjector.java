/*
 * Fills the two injected fields of a SignInFragment. injectMembers resolves a TrackerGroup and a
 * SignInPresenterContract and hands each one to a static setter that assigns it directly.
 */
package app.injection.promo;

import app.analytics.adjust.TrackerGroup;
import app.injection.promo.SignInPresenterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoMembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<TrackerGroup> componentProvider;

  private final Provider<SignInPresenterContract> helperProvider;

  public PromoMembersInjector(Provider<TrackerGroup> componentProvider,
      Provider<SignInPresenterContract> helperProvider) {
    this.componentProvider = componentProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    injectRepository(instance, componentProvider.get());
    injectHelper(instance, helperProvider.get());
  }

  /**
   * The TrackerGroup goes into the fragment's component field. The method is public and static, so
   * a caller can set the value without going through the provider.
   */
  public static void injectRepository(SignInFragment instance,
      TrackerGroup component) {
    instance.component = component;
  }

  public static void injectHelper(SignInFragment instance, SignInPresenterContract helper) {
    instance.presenter = helper;
  }
}
