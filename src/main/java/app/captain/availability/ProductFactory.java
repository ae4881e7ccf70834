/*
 * Dagger factory that builds a new CourierGlobalOaConfigFetcher on each get() call from an
 * OrdersApi, a FeedManager and a DispatcherProvider. It takes the same three provider types as
 * ListingFactory. The providers are stored at construction and queried only in get(), in argument
 * order.
 */
package app.captain.availability;

import app.coroutines.DispatcherProvider;
import app.feed.FeedManager;
import k.h.n.e.api.OrdersApi;

public final class ProductFactory implements dagger.internal.Factory<CourierGlobalOaConfigFetcher> {
  public final javax.inject.Provider<OrdersApi> orderRepositoryProvider;

  /**
   * Supplies the FeedManager passed as the fetcher's second argument.
   */
  public final javax.inject.Provider<FeedManager> locationProvider;

  public final javax.inject.Provider<DispatcherProvider> analyticsProvider;

  public ProductFactory(javax.inject.Provider<OrdersApi> orderRepositoryProvider,
      javax.inject.Provider<FeedManager> locationProvider, javax.inject.Provider<DispatcherProvider> analyticsProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.locationProvider = locationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CourierGlobalOaConfigFetcher get() {
    return new CourierGlobalOaConfigFetcher(
        orderRepositoryProvider.get(),
        locationProvider.get(),
        analyticsProvider.get()
    );
  }

  /**
   * Equivalent to the constructor; it resolves nothing.
   */
  public static ProductFactory create(javax.inject.Provider<OrdersApi> orderRepositoryProvider,
      javax.inject.Provider<FeedManager> locationProvider, javax.inject.Provider<DispatcherProvider> analyticsProvider) {
    return new ProductFactory( orderRepositoryProvider,  locationProvider,  analyticsProvider);
  }
}
