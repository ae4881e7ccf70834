package app.wallet.di;

import dagger.internal.Preconditions;
import payment.addcard.AddCardFlow;
import payment.addcard.PaymentRequestFactory;

/**
 * The AddCardFlow built here feeds both CardContextFactory and TransactionServiceFactory.
 */
public final class CardStoreFactory implements dagger.internal.Factory<AddCardFlow> {
    public final AddCardModule module;

    public final javax.inject.Provider<PaymentRequestFactory> cardProvider;

    public CardStoreFactory(AddCardModule module, javax.inject.Provider<PaymentRequestFactory> cardProvider) {
        this.module = module;
        this.cardProvider = cardProvider;
    }

    public static CardStoreFactory create(AddCardModule module, javax.inject.Provider<PaymentRequestFactory> cardProvider) {
        return new CardStoreFactory(module, cardProvider);
    }

    /**
     * Needs the PaymentRequestFactory from WalletAuthFactory, so that binding must resolve first.
     */
    public static AddCardFlow provideCardStore(AddCardModule instance, PaymentRequestFactory cardProvider) {
        return Preconditions.checkNotNull(instance.provideAdyenManager(cardProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AddCardFlow get() {
        return provideCardStore(this.module, this.cardProvider.get());
    }
}
