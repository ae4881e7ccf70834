package app.captain.availability;

import app.coroutines.DispatcherProvider;
import app.feed.FeedManager;
import k.h.n.e.api.OrdersApi;

/**
 * Builds a new CourierGlobalOaConfigFetcher on each get() call, asking each provider for a fresh
 * value.
 */
public final class ProductFactory implements l.d.d<CourierGlobalOaConfigFetcher> {
  public final p.a.a<OrdersApi> orderRepositoryProvider;

  public final p.a.a<FeedManager> locationProvider;

  public final p.a.a<DispatcherProvider> analyticsProvider;

  public ProductFactory(p.a.a<OrdersApi> orderRepositoryProvider,
      p.a.a<FeedManager> locationProvider, p.a.a<DispatcherProvider> analyticsProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.locationProvider = locationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CourierGlobalOaConfigFetcher get() {
    // Order is OrdersApi, FeedManager, DispatcherProvider, the same order ListingFactory uses for
    // its fetcher.
    return new CourierGlobalOaConfigFetcher(
        orderRepositoryProvider.get(),
        locationProvider.get(),
        analyticsProvider.get()
    );
  }

  public static ProductFactory create(p.a.a<OrdersApi> orderRepositoryProvider,
      p.a.a<FeedManager> locationProvider, p.a.a<DispatcherProvider> analyticsProvider) {
    return new ProductFactory( orderRepositoryProvider,  locationProvider,  analyticsProvider);
  }
}
