/*
 * Injects a TopUpFragment with a WalletNavigator and then a TopUpPresenter, each obtained from its
 * provider inside injectMembers. Each value is assigned by a public static helper, which other
 * code can also call directly with a value it already has.
 */
package app.injection.wallet.topup;

import com.calvator.now.app.presentation.screens.wallet.topup.TopUpFragment;

import app.injection.wallet.WalletNavigator;
import app.wallet.topup.TopUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopUpFragmentMembersInjector implements MembersInjector<TopUpFragment> {
  private final Provider<WalletNavigator> viewModelFactoryProvider;

  private final Provider<TopUpPresenter> presenterProvider;

  public TopUpFragmentMembersInjector(Provider<WalletNavigator> viewModelFactoryProvider,
      Provider<TopUpPresenter> presenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TopUpFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectViewModelFactory(TopUpFragment instance,
      WalletNavigator viewModelFactory) {
    instance.navigator = viewModelFactory;
  }

  /**
   * Assigns presenter without checks. The navigator is set before this, so both fields are filled
   * once injectMembers returns.
   */
  public static void injectPresenter(TopUpFragment instance, TopUpPresenter presenter) {
    instance.presenter = presenter;
  }
}
