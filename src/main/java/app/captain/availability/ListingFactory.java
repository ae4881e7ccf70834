package app.captain.availability;

import app.coroutines.DispatcherProvider;
import app.feed.FeedManager;
import k.h.n.e.api.OrdersApi;

/**
 * Builds a new ShopGlobalOAConfigFetcher on each get() call. It takes the same three input types
 * as ProductFactory's fetcher.
 */
public final class ListingFactory implements l.d.d<ShopGlobalOAConfigFetcher> {
  public final p.a.a<OrdersApi> orderRepositoryProvider;

  public final p.a.a<FeedManager> locationProvider;

  public final p.a.a<DispatcherProvider> analyticsProvider;

  public ListingFactory(p.a.a<OrdersApi> orderRepositoryProvider,
      p.a.a<FeedManager> locationProvider, p.a.a<DispatcherProvider> analyticsProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.locationProvider = locationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ShopGlobalOAConfigFetcher get() {
    // Order is OrdersApi, FeedManager, DispatcherProvider, and each provider's get() runs once per
    // call.
    return new ShopGlobalOAConfigFetcher(
        orderRepositoryProvider.get(),
        locationProvider.get(),
        analyticsProvider.get()
    );
  }

  public static ListingFactory create(p.a.a<OrdersApi> orderRepositoryProvider,
      p.a.a<FeedManager> locationProvider, p.a.a<DispatcherProvider> analyticsProvider) {
    return new ListingFactory( orderRepositoryProvider,  locationProvider,  analyticsProvider);
  }
}
