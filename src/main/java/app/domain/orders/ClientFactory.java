/*
 * Dagger factory that builds an OrderApiCancellationReasonsFetcher from an OrdersApi provider and
 * a DispatcherProvider provider, fetching one value from each on every get() call.
 */
package app.domain.orders;

import k.h.n.e.api.OrdersApi;
import app.coroutines.DispatcherProvider;

public final class ClientFactory implements dagger.internal.Factory<OrderApiCancellationReasonsFetcher> {
    public final javax.inject.Provider<OrdersApi> ordersApiProvider;

    public final javax.inject.Provider<DispatcherProvider> dispatcherProvider;

    public ClientFactory(javax.inject.Provider<OrdersApi> ordersApiProvider,
                         javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
        this.ordersApiProvider = ordersApiProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ClientFactory create(javax.inject.Provider<OrdersApi> ordersApiProvider,
                                       javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
        return new ClientFactory(ordersApiProvider, dispatcherProvider);
    }

    /**
     * The orders API goes first and the dispatcher second. A new fetcher is made on each call, so
     * no fetcher is shared through this factory.
     */
    @Override public OrderApiCancellationReasonsFetcher get() {
        return new OrderApiCancellationReasonsFetcher(ordersApiProvider.get(), dispatcherProvider.get());
    }
}
