/*
 * Produces AddCardFlow for Dagger through provideAdyenManager, an instance method of a held
 * WalletModule, so this factory must be given the module object. create and the constructor store
 * the module and the PaymentRequestFactory provider. get resolves the provider and passes both
 * values to the static proxyProvideAdyenManager.
 */
package app.wallet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import payment.addcard.AddCardFlow;
import payment.addcard.PaymentRequestFactory;

/**
 * Yields AddCardFlow from a PaymentRequestFactory, the type WalletModule_ProvidePaymentRequestProviderFactory yields, through
 * the WalletModule instance.
 */
public final class WalletModule_ProvideAdyenManagerFactory implements Factory<AddCardFlow> {
  /**
   * The module instance whose provideAdyenManager runs on every get. If it is null, that call
   * throws NullPointerException.
   */
  public final WalletModule module;

  public final Provider<PaymentRequestFactory> sourceProvider;

  public WalletModule_ProvideAdyenManagerFactory(
      WalletModule module,
      Provider<PaymentRequestFactory> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public AddCardFlow get() {
    // sourceProvider is resolved again on every call.
    return proxyProvideAdyenManager(module, sourceProvider.get());
  }

  public static WalletModule_ProvideAdyenManagerFactory create(
      WalletModule module, Provider<PaymentRequestFactory> sourceProvider) {
    return new WalletModule_ProvideAdyenManagerFactory(module, sourceProvider);
  }

  public static AddCardFlow proxyProvideAdyenManager(
      WalletModule instance,
      PaymentRequestFactory authRepository) {
    // A null from provideAdyenManager throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideAdyenManager(authRepository),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
