package app.di.factories.auth;

import app.cache.inject.UserManager;
import k.h.d.t.repository.LastUsedCardRepository;
import l.d.g_2;
import payment.api.PaymentFeatures;
import payment.usecases.CardsListUseCase;
import payment.usecases.ProposalUseCase;
import payment.usecases.WalletBalanceUseCase2;

/**
 * Despite the class name, this builds a ProposalUseCase via provideCardsListUseCase. Its
 * PaymentFeatures input comes from the AuthApiFactory binding.
 */
public final class AuthScopeFactory implements l.d.d<ProposalUseCase> {
    public final OrdersModule module;

    public final p.a.a<CardsListUseCase> nameProvider;

    public final p.a.a<UserManager> idProvider;

    public final p.a.a<WalletBalanceUseCase2> scopeProvider;

    public final p.a.a<PaymentFeatures> authProvider;

    public final p.a.a<LastUsedCardRepository> clockProvider;

    /**
     * Wire by declared type: clockProvider carries LastUsedCardRepository and scopeProvider
     * carries WalletBalanceUseCase2.
     */
    public AuthScopeFactory(OrdersModule module, p.a.a<CardsListUseCase> nameProvider, p.a.a<UserManager> idProvider, p.a.a<WalletBalanceUseCase2> scopeProvider, p.a.a<PaymentFeatures> authProvider, p.a.a<LastUsedCardRepository> clockProvider) {
        this.module = module;
        this.nameProvider = nameProvider;
        this.idProvider = idProvider;
        this.scopeProvider = scopeProvider;
        this.authProvider = authProvider;
        this.clockProvider = clockProvider;
    }

    public static AuthScopeFactory create(OrdersModule module, p.a.a<CardsListUseCase> nameProvider, p.a.a<UserManager> idProvider, p.a.a<WalletBalanceUseCase2> scopeProvider, p.a.a<PaymentFeatures> authProvider, p.a.a<LastUsedCardRepository> clockProvider) {
        return new AuthScopeFactory(module, nameProvider, idProvider, scopeProvider, authProvider, clockProvider);
    }

    public static ProposalUseCase provideAuthScope(OrdersModule instance, CardsListUseCase store, UserManager userManager, WalletBalanceUseCase2 scope, PaymentFeatures authApi, LastUsedCardRepository lastUsedCardRepository) {
        return g_2.c(instance.provideCardsListUseCase(store, userManager, scope, authApi, lastUsedCardRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProposalUseCase get() {
        return provideAuthScope(this.module, this.nameProvider.get(), this.idProvider.get(), this.scopeProvider.get(), this.authProvider.get(), this.clockProvider.get());
    }
}
