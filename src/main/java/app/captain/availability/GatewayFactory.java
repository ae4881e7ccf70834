/*
 * Dagger factory whose two providers are stored unresolved. They are queried only inside get(), so
 * each call asks both providers again rather than reusing earlier results.
 */
package app.captain.availability;

import app.coroutines.DispatcherProvider;
import k.h.n.e.api.OrdersApi;

/**
 * Builds a new OrdersApiFaqFetcher on each get() call from an OrdersApi and a
 * DispatcherProvider, in that order.
 */
public final class GatewayFactory implements dagger.internal.Factory<OrdersApiFaqFetcher> {
  public final javax.inject.Provider<OrdersApi> orderRepositoryProvider;

  public final javax.inject.Provider<DispatcherProvider> analyticsProvider;

  public GatewayFactory(javax.inject.Provider<OrdersApi> orderRepositoryProvider,
      javax.inject.Provider<DispatcherProvider> analyticsProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrdersApiFaqFetcher get() {
    // OrdersApi is fetched before DispatcherProvider. A provider that fails aborts the call before
    // any fetcher is built.
    return new OrdersApiFaqFetcher(
        orderRepositoryProvider.get(),
        analyticsProvider.get()
    );
  }

  /**
   * Static path equivalent to the constructor. No provider is called here.
   */
  public static GatewayFactory create(javax.inject.Provider<OrdersApi> orderRepositoryProvider,
      javax.inject.Provider<DispatcherProvider> analyticsProvider) {
    return new GatewayFactory( orderRepositoryProvider,  analyticsProvider);
  }
}
