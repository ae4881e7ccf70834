/*
 * Builds ShopsDiscoverRepository for Dagger from a held ApiService provider. The provider is asked
 * for its value only inside get(), not when the factory is made.
 */
package app.discover.repository;

import app.network.api.ApiService;

public final class ShopsDiscoverRepositoryFactory implements dagger.internal.Factory<ShopsDiscoverRepository> {
    public final javax.inject.Provider<ApiService> apiServiceProvider;

    public ShopsDiscoverRepositoryFactory(javax.inject.Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Static shortcut that does the same as calling the constructor directly.
     */
    public static ShopsDiscoverRepositoryFactory create(javax.inject.Provider<ApiService> apiServiceProvider) {
        return new ShopsDiscoverRepositoryFactory(apiServiceProvider);
    }

    /**
     * Each call returns a new repository built from the current ApiService provider value.
     */
    @Override public ShopsDiscoverRepository get() {
        return new ShopsDiscoverRepository(apiServiceProvider.get());
    }
}
