/*
 * Supplies PaymentFeatures to the Dagger graph. On each get() it pulls a FeedManager and an
 * OrderDraftState from their providers and hands both to OrdersModule.providePaymentFeatures. The
 * static create and provideAuthApi let callers build the factory, or make the same call, without
 * an existing factory instance.
 */
package app.di.factories.auth;

import app.captain.availability.OrderDraftState;
import app.feed.FeedManager;
import dagger.internal.Preconditions;
import payment.api.PaymentFeatures;

public final class AuthApiFactory implements dagger.internal.Factory<PaymentFeatures> {
    public final OrdersModule module;

    public final javax.inject.Provider<FeedManager> dataProvider;

    public final javax.inject.Provider<OrderDraftState> configProvider;

    public AuthApiFactory(OrdersModule module, javax.inject.Provider<FeedManager> dataProvider, javax.inject.Provider<OrderDraftState> configProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
    }

    public static AuthApiFactory create(OrdersModule module, javax.inject.Provider<FeedManager> dataProvider, javax.inject.Provider<OrderDraftState> configProvider) {
        return new AuthApiFactory(module, dataProvider, configProvider);
    }

    public static PaymentFeatures provideAuthApi(OrdersModule instance, FeedManager dataStore, OrderDraftState configStore) {
        // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // with this message, so null never enters the graph.
        return Preconditions.checkNotNull(instance.providePaymentFeatures(dataStore, configStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PaymentFeatures get() {
        // Both providers are read again on every call, so whether callers share one result depends
        // on those providers and the module.
        return provideAuthApi(this.module, this.dataProvider.get(), this.configProvider.get());
    }
}
