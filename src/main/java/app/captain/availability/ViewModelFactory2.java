package app.captain.availability;

import app.coroutines.DispatcherProvider;
import app.feed.FeedManager;
import k.h.n.e.api.OrdersApi;
import com.google.gson.Gson;

/**
 * Builds an ApiEtaFetcher. Each get() creates a new fetcher and asks each of the five providers
 * for a value once.
 */
public final class ViewModelFactory2 implements l.d.d<ApiEtaFetcher> {
  public final p.a.a<Gson> gsonProvider;

  public final p.a.a<RestaurantItem> orderApiProvider;

  public final p.a.a<OrdersApi> orderRepositoryProvider;

  public final p.a.a<DispatcherProvider> analyticsProvider;

  public final p.a.a<FeedManager> locationProvider;

  public ViewModelFactory2(p.a.a<Gson> gsonProvider,
      p.a.a<RestaurantItem> orderApiProvider, p.a.a<OrdersApi> orderRepositoryProvider,
      p.a.a<DispatcherProvider> analyticsProvider, p.a.a<FeedManager> locationProvider) {
    this.gsonProvider = gsonProvider;
    this.orderApiProvider = orderApiProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public ApiEtaFetcher get() {
    // Order must match the ApiEtaFetcher constructor: Gson, RestaurantItem, OrdersApi,
    // DispatcherProvider, FeedManager. Gson comes first here, unlike the availability fetcher's
    // factory.
    return new ApiEtaFetcher(
        gsonProvider.get(),
        orderApiProvider.get(),
        orderRepositoryProvider.get(),
        analyticsProvider.get(),
        locationProvider.get()
    );
  }

  public static ViewModelFactory2 create(p.a.a<Gson> gsonProvider,
      p.a.a<RestaurantItem> orderApiProvider, p.a.a<OrdersApi> orderRepositoryProvider,
      p.a.a<DispatcherProvider> analyticsProvider, p.a.a<FeedManager> locationProvider) {
    return new ViewModelFactory2( gsonProvider,  orderApiProvider,  orderRepositoryProvider,  analyticsProvider,  locationProvider);
  }
}
