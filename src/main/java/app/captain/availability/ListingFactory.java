/*
 * Dagger factory that builds a new ShopGlobalOAConfigFetcher on each get() call from an OrdersApi,
 * a FeedManager and a DispatcherProvider. The three providers are stored at construction and
 * queried only in get(), in argument order, so every call pulls fresh values from each provider.
 */
package app.captain.availability;

import app.coroutines.DispatcherProvider;
import app.feed.FeedManager;
import k.h.n.e.api.OrdersApi;

public final class ListingFactory implements dagger.internal.Factory<ShopGlobalOAConfigFetcher> {
  public final javax.inject.Provider<OrdersApi> orderRepositoryProvider;

  /**
   * Supplies the FeedManager used as the fetcher's second argument.
   */
  public final javax.inject.Provider<FeedManager> locationProvider;

  public final javax.inject.Provider<DispatcherProvider> analyticsProvider;

  public ListingFactory(javax.inject.Provider<OrdersApi> orderRepositoryProvider,
      javax.inject.Provider<FeedManager> locationProvider, javax.inject.Provider<DispatcherProvider> analyticsProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.locationProvider = locationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ShopGlobalOAConfigFetcher get() {
    return new ShopGlobalOAConfigFetcher(
        orderRepositoryProvider.get(),
        locationProvider.get(),
        analyticsProvider.get()
    );
  }

  /**
   * Same result as the constructor; no provider is called.
   */
  public static ListingFactory create(javax.inject.Provider<OrdersApi> orderRepositoryProvider,
      javax.inject.Provider<FeedManager> locationProvider, javax.inject.Provider<DispatcherProvider> analyticsProvider) {
    return new ListingFactory( orderRepositoryProvider,  locationProvider,  analyticsProvider);
  }
}
