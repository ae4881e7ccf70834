package app.wallet.di;

import com.calvator.sdk.auth.AuthStateStorage;
import com.calvator.sdk.auth.Configuration;
import dagger.internal.Preconditions;
import payment.addcard.PaymentRequestFactory;

/**
 * Yields the PaymentRequestFactory that CardStoreFactory passes to provideAdyenManager.
 */
public final class WalletAuthFactory implements dagger.internal.Factory<PaymentRequestFactory> {
    public final AddCardModule module;

    public final javax.inject.Provider<AuthStateStorage> storageProvider;

    public final javax.inject.Provider<Configuration> configurationProvider;

    public WalletAuthFactory(AddCardModule module, javax.inject.Provider<AuthStateStorage> storageProvider, javax.inject.Provider<Configuration> configurationProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
        this.configurationProvider = configurationProvider;
    }

    public static WalletAuthFactory create(AddCardModule module, javax.inject.Provider<AuthStateStorage> storageProvider, javax.inject.Provider<Configuration> configurationProvider) {
        return new WalletAuthFactory(module, storageProvider, configurationProvider);
    }

    public static PaymentRequestFactory provideWalletAuth(AddCardModule instance, AuthStateStorage storage, Configuration configuration) {
        return Preconditions.checkNotNull(instance.providePaymentRequestProvider(storage, configuration), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PaymentRequestFactory get() {
        return provideWalletAuth(this.module, this.storageProvider.get(), this.configurationProvider.get());
    }
}
