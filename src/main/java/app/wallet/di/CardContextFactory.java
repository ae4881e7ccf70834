package app.wallet.di;

import android.content.Context;
import app.discover.model.AdyenPaymentProvider;
import l.d.g_2;
import payment.addcard.AddCardFlow;

/**
 * Builds AdyenPaymentProvider from a Context and the AddCardFlow that CardStoreFactory produces.
 */
public final class CardContextFactory implements l.d.d<AdyenPaymentProvider> {
    public final AddCardModule module;

    public final p.a.a<Context> contextProvider;

    public final p.a.a<AddCardFlow> cardStoreProvider;

    public CardContextFactory(AddCardModule module, p.a.a<Context> contextProvider, p.a.a<AddCardFlow> cardStoreProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.cardStoreProvider = cardStoreProvider;
    }

    public static CardContextFactory create(AddCardModule module, p.a.a<Context> contextProvider, p.a.a<AddCardFlow> cardStoreProvider) {
        return new CardContextFactory(module, contextProvider, cardStoreProvider);
    }

    public static AdyenPaymentProvider provideCardRepository(AddCardModule instance, Context context, AddCardFlow store) {
        return g_2.c(instance.provideAdyenCardPaymentRequest(context, store), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AdyenPaymentProvider get() {
        return provideCardRepository(this.module, this.contextProvider.get(), this.cardStoreProvider.get());
    }
}
