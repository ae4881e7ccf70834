/*
 * Dagger factory for ApiCancelOrderUseCase. It stores an ApiService provider and a Gson provider,
 * and each get() pulls one of each to construct a new use case.
 */
package app.domain.orders;

import app.network.api.ApiService;
import com.google.gson.Gson;

public final class GsonClientFactory implements dagger.internal.Factory<ApiCancelOrderUseCase> {
    public final javax.inject.Provider<ApiService> apiServiceProvider;

    public final javax.inject.Provider<Gson> gsonProvider;

    public GsonClientFactory(javax.inject.Provider<ApiService> apiServiceProvider,
                             javax.inject.Provider<Gson> gsonProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.gsonProvider = gsonProvider;
    }

    public static GsonClientFactory create(javax.inject.Provider<ApiService> apiServiceProvider,
                                           javax.inject.Provider<Gson> gsonProvider) {
        return new GsonClientFactory(apiServiceProvider, gsonProvider);
    }

    /**
     * ApiService comes first and Gson second, matching the use case's constructor; the factory
     * holds no other state.
     */
    @Override public ApiCancelOrderUseCase get() {
        return new ApiCancelOrderUseCase(apiServiceProvider.get(), gsonProvider.get());
    }
}
