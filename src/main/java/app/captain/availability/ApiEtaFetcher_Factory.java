package app.captain.availability;

import app.coroutines.DispatcherProvider;
import app.feed.FeedManager;
import k.h.n.e.api.OrdersApi;
import com.google.gson.Gson;

/**
 * Builds an ApiEtaFetcher. Each get() creates a new fetcher and asks each of the five providers
 * for a value once.
 */
public final class ApiEtaFetcher_Factory implements dagger.internal.Factory<ApiEtaFetcher> {
  public final javax.inject.Provider<Gson> gsonProvider;

  public final javax.inject.Provider<OrderDraftState> orderApiProvider;

  public final javax.inject.Provider<OrdersApi> orderRepositoryProvider;

  public final javax.inject.Provider<DispatcherProvider> analyticsProvider;

  public final javax.inject.Provider<FeedManager> locationProvider;

  public ApiEtaFetcher_Factory(javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<OrderDraftState> orderApiProvider, javax.inject.Provider<OrdersApi> orderRepositoryProvider,
      javax.inject.Provider<DispatcherProvider> analyticsProvider, javax.inject.Provider<FeedManager> locationProvider) {
    this.gsonProvider = gsonProvider;
    this.orderApiProvider = orderApiProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public ApiEtaFetcher get() {
    // Order must match the ApiEtaFetcher constructor: Gson, OrderDraftState, OrdersApi,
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

  public static ApiEtaFetcher_Factory create(javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<OrderDraftState> orderApiProvider, javax.inject.Provider<OrdersApi> orderRepositoryProvider,
      javax.inject.Provider<DispatcherProvider> analyticsProvider, javax.inject.Provider<FeedManager> locationProvider) {
    return new ApiEtaFetcher_Factory( gsonProvider,  orderApiProvider,  orderRepositoryProvider,  analyticsProvider,  locationProvider);
  }
}
