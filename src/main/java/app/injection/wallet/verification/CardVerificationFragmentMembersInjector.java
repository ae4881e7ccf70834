/*
 * Injects a CardVerificationFragment with a WalletNavigator and a CardVerificationPresenter.
 * injectMembers pulls each one from its provider and passes it to a matching static setter,
 * navigator first.
 */
package app.injection.wallet.verification;

import com.calvator.now.app.presentation.screens.wallet.addCardVerification.CardVerificationFragment;

import app.injection.wallet.WalletNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardVerificationFragmentMembersInjector implements MembersInjector<CardVerificationFragment> {
  private final Provider<WalletNavigator> viewModelFactoryProvider;

  /**
   * CardVerificationPresenter is used without an import, so it resolves to a type in this same
   * package.
   */
  private final Provider<CardVerificationPresenter> presenterProvider;

  public CardVerificationFragmentMembersInjector(Provider<WalletNavigator> viewModelFactoryProvider,
      Provider<CardVerificationPresenter> presenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CardVerificationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectViewModelFactory(CardVerificationFragment instance,
      WalletNavigator viewModelFactory) {
    instance.navigator = viewModelFactory;
  }

  /**
   * Overwrites any presenter the fragment already holds.
   */
  public static void injectPresenter(CardVerificationFragment instance,
      CardVerificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
