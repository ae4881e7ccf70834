package app.domain.orders;

import k.h.n.e.api.OrdersApi;
import app.coroutines.DispatcherProvider;

public final class ClientFactory implements l.d.d<OrderApiCancellationReasonsFetcher> {
    public final p.a.a<OrdersApi> ordersApiProvider;

    public final p.a.a<DispatcherProvider> dispatcherProvider;

    public ClientFactory(p.a.a<OrdersApi> ordersApiProvider,
                         p.a.a<DispatcherProvider> dispatcherProvider) {
        this.ordersApiProvider = ordersApiProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Same result as calling the constructor directly.
     */
    public static ClientFactory create(p.a.a<OrdersApi> ordersApiProvider,
                                       p.a.a<DispatcherProvider> dispatcherProvider) {
        return new ClientFactory(ordersApiProvider, dispatcherProvider);
    }

    /**
     * Each call creates a new fetcher from the current values of the OrdersApi and dispatcher
     * providers.
     */
    @Override public OrderApiCancellationReasonsFetcher get() {
        return new OrderApiCancellationReasonsFetcher(ordersApiProvider.get(), dispatcherProvider.get());
    }
}
