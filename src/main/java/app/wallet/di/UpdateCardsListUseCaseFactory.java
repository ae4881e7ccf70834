/*
 * Builds an UpdateCardsListUseCase from a PaymentApi and a ProposalCache. Both are resolved from
 * the stored Providers on every get() and passed on by proxyProvideWallet, whose result must be
 * non-null. The type it yields is the one that CardVerificationFactory's gatewayProvider supplies.
 */
package app.wallet.di;

import app.wallet.usecase.UpdateCardsListUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import payment.api.PaymentApi;
import payment.repository.ProposalCache;

/**
 * Yields UpdateCardsListUseCase through the static CardVerificationModule method. sourceProvider
 * holds PaymentApi and mapperProvider holds ProposalCache.
 */
public final class UpdateCardsListUseCaseFactory implements Factory<UpdateCardsListUseCase> {
  public final Provider<PaymentApi> sourceProvider;

  public final Provider<ProposalCache> mapperProvider;

  public UpdateCardsListUseCaseFactory(
      Provider<PaymentApi> sourceProvider,
      Provider<ProposalCache> mapperProvider) {
    this.sourceProvider = sourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public UpdateCardsListUseCase get() {
    // PaymentApi is taken first and ProposalCache second, which is the order
    // provideUpdateCardsListUseCase expects.
    return proxyProvideWallet(sourceProvider.get(), mapperProvider.get());
  }

  public static UpdateCardsListUseCaseFactory create(
          Provider<PaymentApi> sourceProvider, Provider<ProposalCache> mapperProvider) {
    return new UpdateCardsListUseCaseFactory(sourceProvider, mapperProvider);
  }

  public static UpdateCardsListUseCase proxyProvideWallet(
      PaymentApi source,
      ProposalCache mapper) {
    // The proxy is named proxyProvideWallet, not after the module function it calls. A null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(CardVerificationModuleKt.provideUpdateCardsListUseCase(source, mapper),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
