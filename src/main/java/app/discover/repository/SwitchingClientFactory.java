package app.discover.repository;

import app.network.api.ApiService;

public final class SwitchingClientFactory implements dagger.internal.Factory<ShopsDiscoverRepository> {
    public final javax.inject.Provider<ApiService> apiServiceProvider;

    public SwitchingClientFactory(javax.inject.Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static SwitchingClientFactory create(javax.inject.Provider<ApiService> apiServiceProvider) {
        return new SwitchingClientFactory(apiServiceProvider);
    }

    /**
     * Each call returns a new contract built from the current ApiService provider value.
     */
    @Override public ShopsDiscoverRepository get() {
        return new ShopsDiscoverRepository(apiServiceProvider.get());
    }
}
