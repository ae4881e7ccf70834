/*
 * Produces a ThreeDsVerifyUseCase for Dagger from a PaymentApi and a WalletBalanceUseCase, which
 * are passed to the top-level TopUpProvidersKt.provideTopUpFollowUpUseCase. The constructor and
 * create only keep the two providers. get resolves both and routes them through the static
 * proxyProvideTopUpFollowUpUseCase, which can also be called directly with ready values.
 */
package app.wallet.di;

import app.wallet.usecase.ThreeDsVerifyUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import payment.api.PaymentApi;
import payment.usecases.WalletBalanceUseCase;

/**
 * Yields ThreeDsVerifyUseCase, the type ToppingUpPresenterFactory consumes, through the static
 * ToppingUpModule method. storeProvider holds WalletBalanceUseCase.
 */
public final class ThreeDsVerifyUseCaseFactory implements Factory<ThreeDsVerifyUseCase> {
  /**
   * Holds the PaymentApi, which is passed first as source.
   */
  public final Provider<PaymentApi> sourceProvider;

  /**
   * Holds the WalletBalanceUseCase, which is passed second as store.
   */
  public final Provider<WalletBalanceUseCase> storeProvider;

  public ThreeDsVerifyUseCaseFactory(Provider<PaymentApi> sourceProvider,
      Provider<WalletBalanceUseCase> storeProvider) {
    this.sourceProvider = sourceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ThreeDsVerifyUseCase get() {
    // Both providers are resolved on every call.
    return proxyProvideTopUpFollowUpUseCase(sourceProvider.get(), storeProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static ThreeDsVerifyUseCaseFactory create(Provider<PaymentApi> sourceProvider,
      Provider<WalletBalanceUseCase> storeProvider) {
    return new ThreeDsVerifyUseCaseFactory(sourceProvider, storeProvider);
  }

  public static ThreeDsVerifyUseCase proxyProvideTopUpFollowUpUseCase(
      PaymentApi source,
      WalletBalanceUseCase store) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        TopUpProvidersKt.provideTopUpFollowUpUseCase(source, store),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
