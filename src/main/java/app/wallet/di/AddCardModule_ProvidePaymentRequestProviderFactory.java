/*
 * Produces PaymentRequestFactory from the held AddCardModule, an AuthStateStorage and a
 * Configuration. Get resolves both providers on every call, storage first, and hands them with the
 * module to the static providePaymentRequestProvider. That method calls the module's
 * providePaymentRequestProvider and turns a null result into a NullPointerException with the
 * message shown.
 */
package app.wallet.di;

import com.calvator.sdk.auth.AuthStateStorage;
import com.calvator.sdk.auth.Configuration;
import dagger.internal.Preconditions;
import payment.addcard.PaymentRequestFactory;

/**
 * Yields the PaymentRequestFactory that AddCardModule_ProvideAdyenManagerFactory passes to provideAdyenManager.
 */
public final class AddCardModule_ProvidePaymentRequestProviderFactory implements dagger.internal.Factory<PaymentRequestFactory> {
    public final AddCardModule module;

    public final javax.inject.Provider<AuthStateStorage> storageProvider;

    public final javax.inject.Provider<Configuration> configurationProvider;

    public AddCardModule_ProvidePaymentRequestProviderFactory(AddCardModule module, javax.inject.Provider<AuthStateStorage> storageProvider, javax.inject.Provider<Configuration> configurationProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
        this.configurationProvider = configurationProvider;
    }

    public static AddCardModule_ProvidePaymentRequestProviderFactory create(AddCardModule module, javax.inject.Provider<AuthStateStorage> storageProvider, javax.inject.Provider<Configuration> configurationProvider) {
        return new AddCardModule_ProvidePaymentRequestProviderFactory(module, storageProvider, configurationProvider);
    }

    /**
     * Static, so a component holding the module and both values can obtain the factory without
     * constructing this class. The module instance is passed explicitly because the method reads
     * no fields.
     */
    public static PaymentRequestFactory providePaymentRequestProvider(AddCardModule instance, AuthStateStorage storage, Configuration configuration) {
        return Preconditions.checkNotNull(instance.providePaymentRequestProvider(storage, configuration), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PaymentRequestFactory get() {
        // Nothing is cached, so two get calls run the module method twice.
        return providePaymentRequestProvider(this.module, this.storageProvider.get(), this.configurationProvider.get());
    }
}
