/*
 * Dagger factory for ApiCaptainAvailabilityFetcher that draws on an OrderDraftState, an OrdersApi,
 * a Gson instance and a DispatcherProvider. The constructor and create() only store the four
 * providers. Nothing is resolved until get(), which calls each provider once per call and hands
 * the results to a new fetcher. Two get() calls therefore produce two separate fetcher objects.
 */
package app.captain.availability;

import app.coroutines.DispatcherProvider;
import k.h.n.e.api.OrdersApi;
import com.google.gson.Gson;

public final class RepositoryFactory implements dagger.internal.Factory<ApiCaptainAvailabilityFetcher> {
  /**
   * Supplies the OrderDraftState that goes first into the fetcher.
   */
  public final javax.inject.Provider<OrderDraftState> restaurantItemProvider;

  public final javax.inject.Provider<OrdersApi> orderRepositoryProvider;

  /**
   * Supplies the Gson instance handed to the fetcher.
   */
  public final javax.inject.Provider<Gson> gsonProvider;

  public final javax.inject.Provider<DispatcherProvider> analyticsProvider;

  public RepositoryFactory(javax.inject.Provider<OrderDraftState> restaurantItemProvider,
      javax.inject.Provider<OrdersApi> orderRepositoryProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<DispatcherProvider> analyticsProvider) {
    this.restaurantItemProvider = restaurantItemProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ApiCaptainAvailabilityFetcher get() {
    // Arguments follow the fetcher constructor's order: OrderDraftState, OrdersApi, Gson,
    // DispatcherProvider.
    return new ApiCaptainAvailabilityFetcher(
        restaurantItemProvider.get(),
        orderRepositoryProvider.get(),
        gsonProvider.get(),
        analyticsProvider.get()
    );
  }

  /**
   * Static alternative to the constructor, with the same parameter order; no provider is queried.
   */
  public static RepositoryFactory create(javax.inject.Provider<OrderDraftState> restaurantItemProvider,
      javax.inject.Provider<OrdersApi> orderRepositoryProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<DispatcherProvider> analyticsProvider) {
    return new RepositoryFactory( restaurantItemProvider,  orderRepositoryProvider,  gsonProvider,  analyticsProvider);
  }
}
