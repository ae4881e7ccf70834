/*
 * Gives a Dagger graph BasketRepositoryImpl instances from three providers. create wraps the
 * providers in a factory, and each get call reads the API service, Gson and prefs store providers
 * once and hands the values to a new repository. Nothing is cached here, so whether two
 * repositories share a Gson or prefs store depends only on how the graph scopes those providers.
 */
package k.h.n.a.z.k.network;

import app.network.api.ApiService;
import app.storage.PrefsStore;
import com.google.gson.Gson;

public final class BasketRepositoryImpl_Factory implements dagger.internal.Factory<BasketRepositoryImpl> {
    public final javax.inject.Provider<ApiService> apiServiceProvider;

    public final javax.inject.Provider<Gson> gsonProvider;

    public final javax.inject.Provider<PrefsStore> prefsStoreProvider;

    /**
     * Only stores the providers; no ApiService, Gson or PrefsStore is obtained here.
     */
    public BasketRepositoryImpl_Factory(javax.inject.Provider<ApiService> apiServiceProvider,
                           javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<PrefsStore> prefsStoreProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.gsonProvider = gsonProvider;
        this.prefsStoreProvider = prefsStoreProvider;
    }

    /**
     * Returns a new factory on every call, even for the same providers.
     */
    public static BasketRepositoryImpl_Factory create(javax.inject.Provider<ApiService> apiServiceProvider,
                                         javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<PrefsStore> prefsStoreProvider) {
        return new BasketRepositoryImpl_Factory(apiServiceProvider, gsonProvider, prefsStoreProvider);
    }

    /**
     * Builds a new BasketRepositoryImpl per call, passing the three values in the constructor's
     * parameter order.
     */
    @Override public BasketRepositoryImpl get() {
        return new BasketRepositoryImpl(apiServiceProvider.get(), gsonProvider.get(), prefsStoreProvider.get());
    }
}
