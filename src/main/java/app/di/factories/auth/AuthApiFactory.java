package app.di.factories.auth;

import app.captain.availability.OrderDraftState;
import app.feed.FeedManager;
import l.d.g_2;
import payment.api.PaymentFeatures;

/**
 * Supplies the PaymentFeatures that AuthScopeFactory later receives through its authProvider.
 */
public final class AuthApiFactory implements l.d.d<PaymentFeatures> {
    public final OrdersModule module;

    public final p.a.a<FeedManager> dataProvider;

    public final p.a.a<OrderDraftState> configProvider;

    public AuthApiFactory(OrdersModule module, p.a.a<FeedManager> dataProvider, p.a.a<OrderDraftState> configProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
    }

    public static AuthApiFactory create(OrdersModule module, p.a.a<FeedManager> dataProvider, p.a.a<OrderDraftState> configProvider) {
        return new AuthApiFactory(module, dataProvider, configProvider);
    }

    public static PaymentFeatures provideAuthApi(OrdersModule instance, FeedManager dataStore, OrderDraftState configStore) {
        return g_2.c(instance.providePaymentFeatures(dataStore, configStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PaymentFeatures get() {
        return provideAuthApi(this.module, this.dataProvider.get(), this.configProvider.get());
    }
}
