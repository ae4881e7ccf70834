package app.domain.orders;

import app.network.api.ApiService;
import com.google.gson.Gson;

public final class GsonClientFactory implements l.d.d<ApiCancelOrderUseCase> {
    public final p.a.a<ApiService> apiServiceProvider;

    public final p.a.a<Gson> gsonProvider;

    public GsonClientFactory(p.a.a<ApiService> apiServiceProvider,
                             p.a.a<Gson> gsonProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Same result as calling the constructor directly.
     */
    public static GsonClientFactory create(p.a.a<ApiService> apiServiceProvider,
                                           p.a.a<Gson> gsonProvider) {
        return new GsonClientFactory(apiServiceProvider, gsonProvider);
    }

    /**
     * Returns a new ApiCancelOrderUseCase on each call, with ApiService first and Gson second as
     * its constructor expects.
     */
    @Override public ApiCancelOrderUseCase get() {
        return new ApiCancelOrderUseCase(apiServiceProvider.get(), gsonProvider.get());
    }
}
