package k.h.n.a.z.k.network;

import app.network.api.ApiService;
import app.storage.PrefsStore;
import com.google.gson.Gson;

public final class NetworkFactory2 implements l.d.d<NetworkClient> {
    public final p.a.a<ApiService> apiServiceProvider;

    public final p.a.a<Gson> gsonProvider;

    public final p.a.a<PrefsStore> prefsStoreProvider;

    /**
     * Only stores the providers; no ApiService, Gson or PrefsStore is obtained here.
     */
    public NetworkFactory2(p.a.a<ApiService> apiServiceProvider,
                           p.a.a<Gson> gsonProvider, p.a.a<PrefsStore> prefsStoreProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.gsonProvider = gsonProvider;
        this.prefsStoreProvider = prefsStoreProvider;
    }

    public static NetworkFactory2 create(p.a.a<ApiService> apiServiceProvider,
                                         p.a.a<Gson> gsonProvider, p.a.a<PrefsStore> prefsStoreProvider) {
        return new NetworkFactory2(apiServiceProvider, gsonProvider, prefsStoreProvider);
    }

    /**
     * Builds a new NetworkClient per call, passing the three values in the constructor's parameter
     * order.
     */
    @Override public NetworkClient get() {
        return new NetworkClient(apiServiceProvider.get(), gsonProvider.get(), prefsStoreProvider.get());
    }
}
