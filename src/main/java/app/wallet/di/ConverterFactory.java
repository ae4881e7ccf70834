package app.wallet.di;

import app.wallet.usecase.WalletFetcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import payment.api.PaymentApi2;

/**
 * Yields WalletFetcher from PaymentApi2 through the static TopUpModule method
 * provideTopUpPredefinedAmount.
 */
public final class ConverterFactory implements Factory<WalletFetcher> {
  public final Provider<PaymentApi2> sourceProvider;

  public ConverterFactory(Provider<PaymentApi2> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public WalletFetcher get() {
    // sourceProvider is resolved again on every call.
    return proxyProvideTopUpPredefinedAmount(sourceProvider.get());
  }

  public static ConverterFactory create(Provider<PaymentApi2> sourceProvider) {
    return new ConverterFactory(sourceProvider);
  }

  public static WalletFetcher proxyProvideTopUpPredefinedAmount(PaymentApi2 source) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        TopUpModuleKt.provideTopUpPredefinedAmount(source),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
