/*
 * Wires an AddNewCardFragment with a WalletNavigator, a PaymentIconProvider and a
 * CardFormPresenter. Each is resolved from its own provider when injectMembers runs and assigned
 * through a static helper.
 */
package app.injection.wallet.addcard;

import com.calvator.now.app.presentation.screens.wallet.addCard.AddNewCardFragment;

import app.card.form.CardFormPresenter;
import app.injection.wallet.WalletNavigator;
import app.pricing.PaymentIconProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewCardFragmentMembersInjector implements MembersInjector<AddNewCardFragment> {
  private final Provider<WalletNavigator> viewModelFactoryProvider;

  private final Provider<PaymentIconProvider> paymentMapperProvider;

  private final Provider<CardFormPresenter> presenterProvider;

  /**
   * The providers are kept rather than resolved here, so each injectMembers call fetches its
   * values again.
   */
  public AddNewCardFragmentMembersInjector(Provider<WalletNavigator> viewModelFactoryProvider,
      Provider<PaymentIconProvider> paymentMapperProvider,
      Provider<CardFormPresenter> presenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.paymentMapperProvider = paymentMapperProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddNewCardFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // injectNavigator receives the PaymentIconProvider, not the navigator. The WalletNavigator was
    // already set by the call above.
    injectNavigator(instance, paymentMapperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The WalletNavigator argument is stored in the fragment's navigator field.
   */
  public static void injectViewModelFactory(AddNewCardFragment instance,
      WalletNavigator viewModelFactory) {
    instance.navigator = viewModelFactory;
  }

  public static void injectNavigator(AddNewCardFragment instance,
      PaymentIconProvider paymentMapper) {
    instance.paymentMapper = paymentMapper;
  }

  /**
   * Plain assignment, so any presenter set earlier is replaced.
   */
  public static void injectPresenter(AddNewCardFragment instance, CardFormPresenter presenter) {
    instance.presenter = presenter;
  }
}
