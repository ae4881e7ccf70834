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
public final class ConverterFactory implements Factory<WalletFetcher> {
  public final Provider<PaymentApi> sourceProvider;

  public ConverterFactory(Provider<PaymentApi> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public WalletFetcher get() {
    // sourceProvider is resolved again on every call.
    return proxyProvideTopUpPredefinedAmount(sourceProvider.get());
  }

  public static ConverterFactory create(Provider<PaymentApi> sourceProvider) {
    return new ConverterFactory(sourceProvider);
  }

  public static WalletFetcher proxyProvideTopUpPredefinedAmount(PaymentApi source) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        TopUpModuleKt.provideTopUpPredefinedAmount(source),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
