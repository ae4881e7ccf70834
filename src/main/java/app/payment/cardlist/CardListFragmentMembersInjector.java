/*
 * Sets a CardListFragment's presenter and navigator fields, taking a value from each provider on
 * every injectMembers call. The static setters let a caller set one field directly without going
 * through the providers.
 */
package app.payment.cardlist;

import app.injection.wallet.WalletNavigator;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The members-injector of CardListFragment that both wallet components call: it sets the fragment's
 * presenter and its navigator.
 */
public final class CardListFragmentMembersInjector implements MembersInjector<CardListFragment> {
  private final Provider<CardListPresenter> presenterProvider;

  private final Provider<WalletNavigator> navigatorProvider;

  public CardListFragmentMembersInjector(Provider<CardListPresenter> presenterProvider,
      Provider<WalletNavigator> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(CardListFragment instance) {
    // Whether get returns a new or a shared object depends on how each provider is bound.
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectPresenter(CardListFragment instance, CardListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(CardListFragment instance, WalletNavigator navigator) {
    instance.navigator = navigator;
  }
}
