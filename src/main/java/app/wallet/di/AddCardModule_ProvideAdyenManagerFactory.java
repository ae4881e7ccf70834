/*
 * Produces AddCardFlow from the held AddCardModule and a PaymentRequestFactory. Get resolves
 * cardProvider for that factory on each call and passes it to the static provideAdyenManager,
 * which calls the module and rejects a null result with a NullPointerException.
 */
package app.wallet.di;

import dagger.internal.Preconditions;
import payment.addcard.AddCardFlow;
import payment.addcard.PaymentRequestFactory;

/**
 * The AddCardFlow built here feeds both AddCardModule_ProvideAdyenCardPaymentRequestFactory and AddCardInteractorFactory.
 */
public final class AddCardModule_ProvideAdyenManagerFactory implements dagger.internal.Factory<AddCardFlow> {
    public final AddCardModule module;

    public final javax.inject.Provider<PaymentRequestFactory> cardProvider;

    public AddCardModule_ProvideAdyenManagerFactory(AddCardModule module, javax.inject.Provider<PaymentRequestFactory> cardProvider) {
        this.module = module;
        this.cardProvider = cardProvider;
    }

    public static AddCardModule_ProvideAdyenManagerFactory create(AddCardModule module, javax.inject.Provider<PaymentRequestFactory> cardProvider) {
        return new AddCardModule_ProvideAdyenManagerFactory(module, cardProvider);
    }

    /**
     * Needs the PaymentRequestFactory from AddCardModule_ProvidePaymentRequestProviderFactory, so that binding must resolve first.
     */
    public static AddCardFlow provideAdyenManager(AddCardModule instance, PaymentRequestFactory cardProvider) {
        return Preconditions.checkNotNull(instance.provideAdyenManager(cardProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AddCardFlow get() {
        // CardProvider is resolved on every get, so a provider that builds a new
        // PaymentRequestFactory each time gives each AddCardFlow its own. No instance is kept in
        // this class.
        return provideAdyenManager(this.module, this.cardProvider.get());
    }
}
