package app.captain.availability;

import app.coroutines.DispatcherProvider;
import k.h.n.e.api.OrdersApi;
import com.google.gson.Gson;

/**
 * Builds an ApiCaptainAvailabilityFetcher from four providers. Every get() call constructs a new
 * fetcher and calls each provider's get() once.
 */
public final class RepositoryFactory implements l.d.d<ApiCaptainAvailabilityFetcher> {
  public final p.a.a<RestaurantItem> restaurantItemProvider;

  public final p.a.a<OrdersApi> orderRepositoryProvider;

  public final p.a.a<Gson> gsonProvider;

  public final p.a.a<DispatcherProvider> analyticsProvider;

  public RepositoryFactory(p.a.a<RestaurantItem> restaurantItemProvider,
      p.a.a<OrdersApi> orderRepositoryProvider, p.a.a<Gson> gsonProvider,
      p.a.a<DispatcherProvider> analyticsProvider) {
    this.restaurantItemProvider = restaurantItemProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ApiCaptainAvailabilityFetcher get() {
    // Arguments follow the fetcher constructor's order: RestaurantItem, OrdersApi, Gson,
    // DispatcherProvider.
    return new ApiCaptainAvailabilityFetcher(
        restaurantItemProvider.get(),
        orderRepositoryProvider.get(),
        gsonProvider.get(),
        analyticsProvider.get()
    );
  }

  /**
   * Only stores the providers; none of them is read until get() runs.
   */
  public static RepositoryFactory create(p.a.a<RestaurantItem> restaurantItemProvider,
      p.a.a<OrdersApi> orderRepositoryProvider, p.a.a<Gson> gsonProvider,
      p.a.a<DispatcherProvider> analyticsProvider) {
    return new RepositoryFactory( restaurantItemProvider,  orderRepositoryProvider,  gsonProvider,  analyticsProvider);
  }
}
