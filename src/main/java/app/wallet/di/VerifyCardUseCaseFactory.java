/*
 * Builds the VerifyCardUseCase type that CardVerificationFactory takes as input. It needs an
 * UpdateUserPaymentInteractor, an AddCardFlow, an UpdateBrazeUserCardsUseCase and a
 * DispatcherProvider. get() resolves their Providers in that order. The static proxy forwards them
 * to CardVerificationModuleKt.provideVerifyCardInteractor and rejects a null result with
 * NullPointerException.
 */
package app.wallet.di;

import app.coroutines.DispatcherProvider;
import app.domain.tracking.UpdateBrazeUserCardsUseCase;
import app.payment.adyen.UpdateUserPaymentInteractor;
import app.payment.adyen.VerifyCardUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import payment.addcard.AddCardFlow;

public final class VerifyCardUseCaseFactory implements Factory<VerifyCardUseCase> {
  /**
   * managerProvider supplies the interactor, adapterProvider the AddCardFlow, mapperProvider the
   * UpdateBrazeUserCardsUseCase and analyticsProvider the DispatcherProvider.
   */
  public final Provider<UpdateUserPaymentInteractor> managerProvider;

  public final Provider<AddCardFlow> adapterProvider;

  public final Provider<UpdateBrazeUserCardsUseCase> mapperProvider;

  public final Provider<DispatcherProvider> analyticsProvider;

  public VerifyCardUseCaseFactory(
                 Provider<UpdateUserPaymentInteractor> managerProvider,
                 Provider<AddCardFlow> adapterProvider,
                 Provider<UpdateBrazeUserCardsUseCase> mapperProvider,
                 Provider<DispatcherProvider> analyticsProvider) {
    this.managerProvider = managerProvider;
    this.adapterProvider = adapterProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VerifyCardUseCase get() {
    // All four Providers are asked on every call. If one throws, the ones after it are not asked
    // and no use case is returned.
    return proxyProvideVerifyCardInteractor(managerProvider.get(),
            adapterProvider.get(), mapperProvider.get(), analyticsProvider.get());
  }

  public static VerifyCardUseCaseFactory create(
          Provider<UpdateUserPaymentInteractor> managerProvider,
          Provider<AddCardFlow> adapterProvider,
          Provider<UpdateBrazeUserCardsUseCase> mapperProvider,
          Provider<DispatcherProvider> analyticsProvider) {
    return new VerifyCardUseCaseFactory(managerProvider, adapterProvider, mapperProvider, analyticsProvider);
  }

  public static VerifyCardUseCase proxyProvideVerifyCardInteractor(
      UpdateUserPaymentInteractor manager, AddCardFlow adapter,
          UpdateBrazeUserCardsUseCase mapper, DispatcherProvider analytics) {
    // Returns the VerifyCardUseCase that provideVerifyCardInteractor builds. Passing the four
    // values here directly skips the Providers but keeps the null check.
    return Preconditions.checkNotNull(CardVerificationModuleKt.provideVerifyCardInteractor(
            manager, adapter, mapper, analytics),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
