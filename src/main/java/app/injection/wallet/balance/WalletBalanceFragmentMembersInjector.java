/*
 * Supplies a WalletBalanceFragment with an AuthRepository, a WalletNavigator and a
 * WalletBalancePresenter. Each is resolved through its provider and written straight into the
 * fragment's fields, in that order.
 */
package app.injection.wallet.balance;

import com.calvator.now.app.presentation.screens.wallet.balance.WalletBalanceFragment;

import app.cache.inject.AuthRepository;
import app.injection.wallet.WalletNavigator;
import wallet.balance.WalletBalancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletBalanceFragmentMembersInjector implements MembersInjector<WalletBalanceFragment> {
  private final Provider<AuthRepository> configRepositoryProvider;

  private final Provider<WalletNavigator> viewModelFactoryProvider;

  private final Provider<WalletBalancePresenter> presenterProvider;

  public WalletBalanceFragmentMembersInjector(Provider<AuthRepository> configRepositoryProvider,
      Provider<WalletNavigator> viewModelFactoryProvider,
      Provider<WalletBalancePresenter> presenterProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WalletBalanceFragment instance) {
    // The AuthRepository is set through injectTracker, so code looking for where configRepository
    // is filled should look there.
    injectTracker(instance, configRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes configRepository despite the method name. The value is stored as given, with no null
   * check.
   */
  public static void injectTracker(WalletBalanceFragment instance,
      AuthRepository configRepository) {
    instance.configRepository = configRepository;
  }

  /**
   * Stores the WalletNavigator in navigator, the same way the other wallet fragment injectors do.
   */
  public static void injectViewModelFactory(WalletBalanceFragment instance,
      WalletNavigator viewModelFactory) {
    instance.navigator = viewModelFactory;
  }

  public static void injectPresenter(WalletBalanceFragment instance,
      WalletBalancePresenter presenter) {
    instance.presenter = presenter;
  }
}
