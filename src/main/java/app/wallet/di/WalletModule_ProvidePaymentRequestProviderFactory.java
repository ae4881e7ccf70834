/*
 * Holds a WalletModule plus Providers of AuthStateStorage and Configuration. Each get() resolves
 * the two Providers and, through the static proxy, calls the module's
 * providePaymentRequestProvider with them. The module instance is fixed at construction and shared
 * by all calls. A null result throws NullPointerException.
 */
package app.wallet.di;

import com.calvator.sdk.auth.AuthStateStorage;
import com.calvator.sdk.auth.Configuration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import payment.addcard.PaymentRequestFactory;

/**
 * Supplies PaymentRequestFactory through an instance method of WalletModule. This is the same type
 * WalletModule_ProvideAdyenManagerFactory takes as input.
 */
public final class WalletModule_ProvidePaymentRequestProviderFactory implements Factory<PaymentRequestFactory> {
  /**
   * This is an object rather than a Provider, so the module must exist before create or the
   * constructor is called.
   */
  public final WalletModule module;

  public final Provider<AuthStateStorage> authStateStorageProvider;

  public final Provider<Configuration> configurationProvider;

  public WalletModule_ProvidePaymentRequestProviderFactory(
      WalletModule module,
      Provider<AuthStateStorage> authStateStorageProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.authStateStorageProvider = authStateStorageProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PaymentRequestFactory get() {
    // AuthStateStorage comes first and Configuration second, the order
    // providePaymentRequestProvider takes. The two types differ, so a swap will not compile.
    return proxyProvidePaymentRequestProvider(
        module, authStateStorageProvider.get(), configurationProvider.get());
  }

  public static WalletModule_ProvidePaymentRequestProviderFactory create(
      WalletModule module,
      Provider<AuthStateStorage> authStateStorageProvider,
      Provider<Configuration> configurationProvider) {
    return new WalletModule_ProvidePaymentRequestProviderFactory(module, authStateStorageProvider, configurationProvider);
  }

  public static PaymentRequestFactory proxyProvidePaymentRequestProvider(
      WalletModule instance,
      AuthStateStorage authStateStorage,
      Configuration customerClientConfiguration) {
    // The parameter customerClientConfiguration is the Configuration resolved from
    // configurationProvider. The returned PaymentRequestFactory must be non-null or checkNotNull
    // throws.
    return Preconditions.checkNotNull(
        instance.providePaymentRequestProvider(authStateStorage, customerClientConfiguration),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
