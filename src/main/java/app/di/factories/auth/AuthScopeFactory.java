/*
 * Builds a ProposalUseCase from five dependencies and passes them all to
 * OrdersModule.provideCardsListUseCase: a CardsListUseCase, a UserManager, a WalletBalanceUseCase,
 * PaymentFeatures (which AuthApiFactory can supply) and a LastUsedCardRepository. get() resolves
 * every provider and forwards the values in constructor order. create and provideAuthScope offer
 * the same construction and call as static entry points.
 */
package app.di.factories.auth;

import app.cache.inject.UserManager;
import k.h.d.t.repository.LastUsedCardRepository;
import dagger.internal.Preconditions;
import payment.api.PaymentFeatures;
import payment.usecases.CardsListUseCase;
import payment.usecases.ProposalUseCase;
import payment.usecases.WalletBalanceUseCase;

public final class AuthScopeFactory implements dagger.internal.Factory<ProposalUseCase> {
    public final OrdersModule module;

    /**
     * Supplies the CardsListUseCase, the first dependency handed to the module.
     */
    public final javax.inject.Provider<CardsListUseCase> nameProvider;

    /**
     * Supplies the UserManager; as with the other fields here, wire this provider by its declared
     * type rather than its name.
     */
    public final javax.inject.Provider<UserManager> idProvider;

    public final javax.inject.Provider<WalletBalanceUseCase> scopeProvider;

    public final javax.inject.Provider<PaymentFeatures> authProvider;

    public final javax.inject.Provider<LastUsedCardRepository> clockProvider;

    /**
     * Wire by declared type: clockProvider carries LastUsedCardRepository and scopeProvider
     * carries WalletBalanceUseCase.
     */
    public AuthScopeFactory(OrdersModule module, javax.inject.Provider<CardsListUseCase> nameProvider, javax.inject.Provider<UserManager> idProvider, javax.inject.Provider<WalletBalanceUseCase> scopeProvider, javax.inject.Provider<PaymentFeatures> authProvider, javax.inject.Provider<LastUsedCardRepository> clockProvider) {
        this.module = module;
        this.nameProvider = nameProvider;
        this.idProvider = idProvider;
        this.scopeProvider = scopeProvider;
        this.authProvider = authProvider;
        this.clockProvider = clockProvider;
    }

    public static AuthScopeFactory create(OrdersModule module, javax.inject.Provider<CardsListUseCase> nameProvider, javax.inject.Provider<UserManager> idProvider, javax.inject.Provider<WalletBalanceUseCase> scopeProvider, javax.inject.Provider<PaymentFeatures> authProvider, javax.inject.Provider<LastUsedCardRepository> clockProvider) {
        return new AuthScopeFactory(module, nameProvider, idProvider, scopeProvider, authProvider, clockProvider);
    }

    public static ProposalUseCase provideAuthScope(OrdersModule instance, CardsListUseCase store, UserManager userManager, WalletBalanceUseCase scope, PaymentFeatures authApi, LastUsedCardRepository lastUsedCardRepository) {
        // Arguments reach provideCardsListUseCase in this fixed order: store, userManager, scope,
        // authApi, lastUsedCardRepository. A null result throws NullPointerException through
        // checkNotNull.
        return Preconditions.checkNotNull(instance.provideCardsListUseCase(store, userManager, scope, authApi, lastUsedCardRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProposalUseCase get() {
        // Java evaluates arguments left to right, so PaymentFeatures is resolved after the wallet
        // balance use case and before the card repository.
        return provideAuthScope(this.module, this.nameProvider.get(), this.idProvider.get(), this.scopeProvider.get(), this.authProvider.get(), this.clockProvider.get());
    }
}
