/*
 * Creates NetworkClientsInitializer instances whose two OkHttp clients are resolved only when
 * first asked for.
 */
package app.host.platform.main.base;

import javax.inject.Provider;

import app.base2.NetworkClientsInitializer;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

/**
 * The factory of NetworkClientsInitializer: the first client is the Calvator (authenticated) one,
 * the second the base one; both are handed over lazily.
 */
public final class ScopedProvider implements Factory<NetworkClientsInitializer> {
    public final Provider<OkHttpClient> calvatorClientProvider;
    public final Provider<OkHttpClient> baseClientProvider;

    public ScopedProvider(Provider<OkHttpClient> calvatorClientProvider,
            Provider<OkHttpClient> baseClientProvider) {
        this.calvatorClientProvider = calvatorClientProvider;
        this.baseClientProvider = baseClientProvider;
    }

    @Override
    public NetworkClientsInitializer get() {
        // DoubleCheck.lazy builds the client on the first Lazy.get() and returns that same one
        // afterward. Each call here makes new wrappers, though, so two initializers share a client
        // only if the provider itself returns the same one.
        return new NetworkClientsInitializer(DoubleCheck.lazy(calvatorClientProvider),
                DoubleCheck.lazy(baseClientProvider));
    }

    public static ScopedProvider create(Provider<OkHttpClient> calvatorClientProvider,
            Provider<OkHttpClient> baseClientProvider) {
        return new ScopedProvider(calvatorClientProvider, baseClientProvider);
    }
}
