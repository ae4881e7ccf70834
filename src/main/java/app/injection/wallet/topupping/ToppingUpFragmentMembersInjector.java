/*
 * Prepares a ToppingUpFragment by setting its WalletNavigator, ToppingUpPresenter and
 * AppResources, in that order, from three providers captured in the constructor. Each static
 * helper writes one field, so a caller can set a single field with a value it already has,
 * bypassing the providers.
 */
package app.injection.wallet.topupping;

import com.calvator.now.app.presentation.screens.wallet.topupping.ToppingUpFragment;

import app.android.AppResources;
import app.injection.wallet.WalletNavigator;
import app.wallet.topup.ToppingUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToppingUpFragmentMembersInjector implements MembersInjector<ToppingUpFragment> {
  private final Provider<WalletNavigator> viewModelFactoryProvider;

  private final Provider<ToppingUpPresenter> presenterProvider;

  private final Provider<AppResources> resManagerProvider;

  /**
   * Constructor order is navigator, presenter, resources, the same order injectMembers uses.
   */
  public ToppingUpFragmentMembersInjector(Provider<WalletNavigator> viewModelFactoryProvider,
      Provider<ToppingUpPresenter> presenterProvider, Provider<AppResources> resManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.resManagerProvider = resManagerProvider;
  }

  @Override
  public void injectMembers(ToppingUpFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The AppResources value is set through injectTracker and is stored in resManager.
    injectTracker(instance, resManagerProvider.get());
  }

  public static void injectViewModelFactory(ToppingUpFragment instance,
      WalletNavigator viewModelFactory) {
    instance.navigator = viewModelFactory;
  }

  public static void injectPresenter(ToppingUpFragment instance, ToppingUpPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTracker(ToppingUpFragment instance, AppResources resManager) {
    instance.resManager = resManager;
  }
}
