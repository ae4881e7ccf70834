/*
 * Wraps one PaymentApi Provider. Each get() reads it and passes the PaymentApi to the static
 * proxy, which throws NullPointerException if the module function returns null.
 */
package app.wallet.di;

import app.wallet.usecase.WalletFetcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import payment.api.PaymentApi;

/**
 * Yields WalletFetcher from PaymentApi through the static TopUpModule method
 * provideTopUpPredefinedAmount.
 */
public final class WalletFetcherFactory implements Factory<WalletFetcher> {
  public final Provider<PaymentApi> sourceProvider;

  public WalletFetcherFactory(Provider<PaymentApi> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public WalletFetcher get() {
    // The single input is resolved on each call, and this factory keeps no WalletFetcher of its
    // own.
    return proxyProvideTopUpPredefinedAmount(sourceProvider.get());
  }

  public static WalletFetcherFactory create(Provider<PaymentApi> sourceProvider) {
    return new WalletFetcherFactory(sourceProvider);
  }

  public static WalletFetcher proxyProvideTopUpPredefinedAmount(PaymentApi source) {
    return Preconditions.checkNotNull(
        TopUpModuleKt.provideTopUpPredefinedAmount(source),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
