/*
 * Injects a SignInNavigator into a ShowcaseActivity's injectedPresenter field, taking a value from
 * the stored provider each time injectMembers runs.
 */
package app.injection.showcase;

import com.calvator.now.app.presentation.screens.showcase.ShowcaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowcaseActivityMembersInjector implements MembersInjector<ShowcaseActivity> {
  private final Provider<SignInNavigator> injectedPresenterProvider;

  public ShowcaseActivityMembersInjector(Provider<SignInNavigator> injectedPresenterProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
  }

  @Override
  public void injectMembers(ShowcaseActivity instance) {
    injectPresenter(instance, injectedPresenterProvider.get());
  }

  /**
   * The field is written directly from another package, so it must be public and not final.
   */
  public static void injectPresenter(ShowcaseActivity instance,
      SignInNavigator injectedPresenter) {
    instance.injectedPresenter = injectedPresenter;
  }
}
