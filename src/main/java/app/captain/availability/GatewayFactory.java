package app.captain.availability;

import app.coroutines.DispatcherProvider;
import k.h.n.e.api.OrdersApi;

/**
 * Builds a new OrdersOrdersFaqFetcherPlaceholder on each get() call from an OrdersApi and a
 * DispatcherProvider, in that order.
 */
public final class GatewayFactory implements l.d.d<OrdersOrdersFaqFetcherPlaceholder> {
  public final p.a.a<OrdersApi> orderRepositoryProvider;

  public final p.a.a<DispatcherProvider> analyticsProvider;

  public GatewayFactory(p.a.a<OrdersApi> orderRepositoryProvider,
      p.a.a<DispatcherProvider> analyticsProvider) {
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
  public static GatewayFactory create(p.a.a<OrdersApi> orderRepositoryProvider,
      p.a.a<DispatcherProvider> analyticsProvider) {
    return new GatewayFactory( orderRepositoryProvider,  analyticsProvider);
  }
}
