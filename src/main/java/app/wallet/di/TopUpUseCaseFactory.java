/*
 * Produces a TopUpUseCase for Dagger from a PaymentApi and a WalletBalanceUseCase. get resolves
 * both providers on each call and passes the values to provideTopUpUseCase. That method forwards
 * them to TopUpProvidersKt and rejects a null result, so the module function runs once per
 * request.
 */
package app.wallet.di;

import app.wallet.usecase.TopUpUseCase;
import dagger.internal.Preconditions;
import payment.api.PaymentApi;
import payment.usecases.WalletBalanceUseCase;

public final class TopUpUseCaseFactory implements dagger.internal.Factory<TopUpUseCase> {
    public final javax.inject.Provider<PaymentApi> tokenProvider;

    public final javax.inject.Provider<WalletBalanceUseCase> contextProvider;

    public TopUpUseCaseFactory(javax.inject.Provider<PaymentApi> tokenProvider, javax.inject.Provider<WalletBalanceUseCase> contextProvider) {
        this.tokenProvider = tokenProvider;
        this.contextProvider = contextProvider;
    }

    public static TopUpUseCaseFactory create(javax.inject.Provider<PaymentApi> tokenProvider, javax.inject.Provider<WalletBalanceUseCase> contextProvider) {
        return new TopUpUseCaseFactory(tokenProvider, contextProvider);
    }

    /**
     * Calls the static TopUpProvidersKt.provideTopUpUseCase, so no module instance is held and
     * only two providers are needed.
     */
    public static TopUpUseCase provideTopUpUseCase(PaymentApi api, WalletBalanceUseCase scope) {
        // Throws NullPointerException with this message if the module function returns null;
        // otherwise the use case is returned as is.
        return Preconditions.checkNotNull(TopUpProvidersKt.provideTopUpUseCase(api, scope), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TopUpUseCase get() {
        return provideTopUpUseCase(this.tokenProvider.get(), this.contextProvider.get());
    }
}
