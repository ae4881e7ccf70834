package app.captain.availability;

import app.coroutines.DispatcherProvider;
import k.h.n.e.api.OrdersApi;

/**
 * Builds a new OrdersOrdersFaqFetcherPlaceholder on each get() call from an OrdersApi and a
 * DispatcherProvider, in that order.
 */
public final class GatewayFactory implements dagger.internal.Factory<OrdersOrdersFaqFetcherPlaceholder> {
  public final javax.inject.Provider<OrdersApi> orderRepositoryProvider;

  public final javax.inject.Provider<DispatcherProvider> analyticsProvider;

  public GatewayFactory(javax.inject.Provider<OrdersApi> orderRepositoryProvider,
      javax.inject.Provider<DispatcherProvider> analyticsProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrdersOrdersFaqFetcherPlaceholder get() {
    return new OrdersOrdersFaqFetcherPlaceholder(
        orderRepositoryProvider.get(),
        analyticsProvider.get()
    );
  }

  /**
   * Only stores the providers; they are first read when get() runs.
   */
  public static GatewayFactory create(javax.inject.Provider<OrdersApi> orderRepositoryProvider,
      javax.inject.Provider<DispatcherProvider> analyticsProvider) {
    return new GatewayFactory( orderRepositoryProvider,  analyticsProvider);
  }
}
