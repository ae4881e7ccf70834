package k.h.n.a.z.k.network;

import app.network.api.ApiService;
import app.storage.PrefsStore;
import com.google.gson.Gson;

public final class NetworkFactory2 implements dagger.internal.Factory<BasketRepositoryImpl> {
    public final javax.inject.Provider<ApiService> apiServiceProvider;

    public final javax.inject.Provider<Gson> gsonProvider;

    public final javax.inject.Provider<PrefsStore> prefsStoreProvider;

    /**
     * Only stores the providers; no ApiService, Gson or PrefsStore is obtained here.
     */
    public NetworkFactory2(javax.inject.Provider<ApiService> apiServiceProvider,
                           javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<PrefsStore> prefsStoreProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.gsonProvider = gsonProvider;
        this.prefsStoreProvider = prefsStoreProvider;
    }

    public static NetworkFactory2 create(javax.inject.Provider<ApiService> apiServiceProvider,
                                         javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<PrefsStore> prefsStoreProvider) {
        return new NetworkFactory2(apiServiceProvider, gsonProvider, prefsStoreProvider);
    }

    /**
     * Builds a new NetworkClient per call, passing the three values in the constructor's parameter
     * order.
     */
    @Override public BasketRepositoryImpl get() {
        return new BasketRepositoryImpl(apiServiceProvider.get(), gsonProvider.get(), prefsStoreProvider.get());
    }
}
