/*
 * Supplies LastUsedCardUseCase. On each get() it takes a CardsListUseCase and a
 * LastUsedCardRepository from their Providers and passes them to
 * TopUpModuleKt.provideLastUsedCardUseCase through the static proxy, which turns a null result
 * into a NullPointerException.
 */
package app.wallet.di;

import app.wallet.usecase.LastUsedCardUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import k.h.d.t.repository.LastUsedCardRepository;
import payment.usecases.CardsListUseCase;

public final class LastUsedCardUseCaseFactory implements Factory<LastUsedCardUseCase> {
  public final Provider<CardsListUseCase> sourceProvider;

  public final Provider<LastUsedCardRepository> storeProvider;

  public LastUsedCardUseCaseFactory(Provider<CardsListUseCase> sourceProvider,
      Provider<LastUsedCardRepository> storeProvider) {
    this.sourceProvider = sourceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public LastUsedCardUseCase get() {
    // sourceProvider is read before storeProvider, matching the parameter order of the module
    // function.
    return proxyProvideLastUsedCardUseCase(sourceProvider.get(), storeProvider.get());
  }

  public static LastUsedCardUseCaseFactory create(
          Provider<CardsListUseCase> sourceProvider,
      Provider<LastUsedCardRepository> storeProvider) {
    return new LastUsedCardUseCaseFactory(sourceProvider, storeProvider);
  }

  public static LastUsedCardUseCase proxyProvideLastUsedCardUseCase(
      CardsListUseCase source, LastUsedCardRepository store) {
    // The proxy can also be called with ready values, which skips the Providers; the null check
    // applies either way.
    return Preconditions.checkNotNull(TopUpModuleKt.provideLastUsedCardUseCase(source, store),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
