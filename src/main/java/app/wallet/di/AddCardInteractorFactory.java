/*
 * Assembles AddCardInteractor from five dependencies. Create stores one provider per dependency.
 * Get resolves all five on each call and passes them in parameter order to the static
 * provideAddCardInteractor, which forwards them to
 * CardVerificationModuleKt.provideAddCardInteractor and throws NullPointerException if that
 * returns null. Nothing is cached, so every get runs the module function again with freshly
 * resolved inputs.
 */
package app.wallet.di;

import app.coroutines.DispatcherProvider;
import app.discover.model.AdyenPaymentProvider;
import app.domain.tracking.UpdateBrazeUserAttributesInteractor;
import app.payment.adyen.AddCardInteractor;
import app.payment.adyen.UpdateUserPaymentInteractor;
import dagger.internal.Preconditions;
import payment.addcard.AddCardFlow;

/**
 * Builds AddCardInteractor through the static CardVerificationModule.provideAddCardInteractor. It
 * needs both an AddCardFlow and an AdyenPaymentProvider.
 */
public final class AddCardInteractorFactory implements dagger.internal.Factory<AddCardInteractor> {
    public final javax.inject.Provider<UpdateUserPaymentInteractor> transactionProvider;

    public final javax.inject.Provider<AddCardFlow> cardStoreProvider;

    public final javax.inject.Provider<AdyenPaymentProvider> cardProvider;

    public final javax.inject.Provider<UpdateBrazeUserAttributesInteractor> balanceProvider;

    public final javax.inject.Provider<DispatcherProvider> analyticsProvider;

    /**
     * Wire by type: transactionProvider carries UpdateUserPaymentInteractor, balanceProvider
     * carries UpdateBrazeUserAttributesInteractor and analyticsProvider carries
     * DispatcherProvider.
     */
    public AddCardInteractorFactory(javax.inject.Provider<UpdateUserPaymentInteractor> transactionProvider, javax.inject.Provider<AddCardFlow> cardStoreProvider, javax.inject.Provider<AdyenPaymentProvider> cardProvider, javax.inject.Provider<UpdateBrazeUserAttributesInteractor> balanceProvider, javax.inject.Provider<DispatcherProvider> analyticsProvider) {
        this.transactionProvider = transactionProvider;
        this.cardStoreProvider = cardStoreProvider;
        this.cardProvider = cardProvider;
        this.balanceProvider = balanceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static, so a component can call it with values it has already resolved. The parameter names
     * differ from the field names, but position and type decide what goes where.
     */
    public static AddCardInteractor provideAddCardInteractor(UpdateUserPaymentInteractor transactionService, AddCardFlow cardStore, AdyenPaymentProvider cardProvider, UpdateBrazeUserAttributesInteractor balanceService, DispatcherProvider analytics) {
        return Preconditions.checkNotNull(CardVerificationModuleKt.provideAddCardInteractor(transactionService, cardStore, cardProvider, balanceService, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Create and the constructor take the same five providers in the same order and do nothing
     * else.
     */
    public static AddCardInteractorFactory create(javax.inject.Provider<UpdateUserPaymentInteractor> transactionProvider, javax.inject.Provider<AddCardFlow> cardStoreProvider, javax.inject.Provider<AdyenPaymentProvider> cardProvider, javax.inject.Provider<UpdateBrazeUserAttributesInteractor> balanceProvider, javax.inject.Provider<DispatcherProvider> analyticsProvider) {
        return new AddCardInteractorFactory(transactionProvider, cardStoreProvider, cardProvider, balanceProvider, analyticsProvider);
    }

    @Override
    public AddCardInteractor get() {
        // All five types differ, so passing two values in swapped positions fails to compile
        // rather than wiring the wrong dependency. The providers are called left to right, so one
        // that throws keeps the later ones from being resolved.
        return provideAddCardInteractor(this.transactionProvider.get(), this.cardStoreProvider.get(), this.cardProvider.get(), this.balanceProvider.get(), this.analyticsProvider.get());
    }
}
