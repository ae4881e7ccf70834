/*
 * Produces AdyenPaymentProvider by calling the held AddCardModule's provideAdyenCardPaymentRequest
 * with a Context and an AddCardFlow resolved from their providers. Create only stores the three
 * inputs, and all the work happens in get. Get resolves both providers on each call and routes the
 * values through the static method, where a null result becomes a NullPointerException.
 */
package app.wallet.di;

import android.content.Context;
import app.discover.model.AdyenPaymentProvider;
import dagger.internal.Preconditions;
import payment.addcard.AddCardFlow;

/**
 * Builds AdyenPaymentProvider from a Context and the AddCardFlow that AddCardModule_ProvideAdyenManagerFactory produces.
 */
public final class AddCardModule_ProvideAdyenCardPaymentRequestFactory implements dagger.internal.Factory<AdyenPaymentProvider> {
    public final AddCardModule module;

    public final javax.inject.Provider<Context> contextProvider;

    public final javax.inject.Provider<AddCardFlow> cardStoreProvider;

    public AddCardModule_ProvideAdyenCardPaymentRequestFactory(AddCardModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AddCardFlow> cardStoreProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.cardStoreProvider = cardStoreProvider;
    }

    public static AddCardModule_ProvideAdyenCardPaymentRequestFactory create(AddCardModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AddCardFlow> cardStoreProvider) {
        return new AddCardModule_ProvideAdyenCardPaymentRequestFactory(module, contextProvider, cardStoreProvider);
    }

    public static AdyenPaymentProvider provideAdyenCardPaymentRequest(AddCardModule instance, Context context, AddCardFlow store) {
        return Preconditions.checkNotNull(instance.provideAdyenCardPaymentRequest(context, store), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AdyenPaymentProvider get() {
        // Java evaluates arguments left to right, so the Context is resolved before the
        // AddCardFlow. Whether two calls share one AddCardFlow depends on how cardStoreProvider
        // was bound.
        return provideAdyenCardPaymentRequest(this.module, this.contextProvider.get(), this.cardStoreProvider.get());
    }
}
