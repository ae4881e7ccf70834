/*
 * Dagger factory that assembles a DiscoverRepositoryImpl from five injected providers: auth, shops
 * discovery, food discovery, location items and dispatchers. The providers are stored once at
 * construction. Each get() pulls one value from each provider and hands them to the new repository
 * in constructor order. The factory keeps no state beyond the five provider references.
 */
package app.discover.repository;

import app.cache.inject.AuthRepository;
import app.coroutines.DispatcherProvider;
import k.h.d.t.repository.LocationItemsRepository;

public final class SwitchingFactory implements dagger.internal.Factory<DiscoverRepositoryImpl> {
    public final javax.inject.Provider<AuthRepository> authRepositoryProvider;

    public final javax.inject.Provider<ShopsDiscoverRepository> shopsDiscoverRepositoryProvider;

    /**
     * Passed third to DiscoverRepositoryImpl, between the shops repository and the location items
     * repository, and its type is ConfigurableDiscoverRepository.
     */
    public final javax.inject.Provider<ConfigurableDiscoverRepository> foodDiscoverRepositoryProvider;

    public final javax.inject.Provider<LocationItemsRepository> locationItemsRepositoryProvider;

    public final javax.inject.Provider<DispatcherProvider> dispatcherProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is built until get()
     * runs.
     */
    public SwitchingFactory(javax.inject.Provider<AuthRepository> authRepositoryProvider,
                            javax.inject.Provider<ShopsDiscoverRepository> shopsDiscoverRepositoryProvider, javax.inject.Provider<ConfigurableDiscoverRepository> foodDiscoverRepositoryProvider, javax.inject.Provider<LocationItemsRepository> locationItemsRepositoryProvider, javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.shopsDiscoverRepositoryProvider = shopsDiscoverRepositoryProvider;
        this.foodDiscoverRepositoryProvider = foodDiscoverRepositoryProvider;
        this.locationItemsRepositoryProvider = locationItemsRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Does the same as calling the constructor, with the five providers in the same order; their
     * types all differ, so a wrong order fails to compile.
     */
    public static SwitchingFactory create(javax.inject.Provider<AuthRepository> authRepositoryProvider,
                                          javax.inject.Provider<ShopsDiscoverRepository> shopsDiscoverRepositoryProvider, javax.inject.Provider<ConfigurableDiscoverRepository> foodDiscoverRepositoryProvider, javax.inject.Provider<LocationItemsRepository> locationItemsRepositoryProvider, javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
        return new SwitchingFactory(authRepositoryProvider, shopsDiscoverRepositoryProvider, foodDiscoverRepositoryProvider, locationItemsRepositoryProvider, dispatcherProvider);
    }

    /**
     * Every call creates a new DiscoverRepositoryImpl. The shops and food repositories
     * come from their own providers, so they need not be shared with other instances.
     * Arguments follow the constructor's parameter order.
     */
    @Override public DiscoverRepositoryImpl get() {
        return new DiscoverRepositoryImpl(authRepositoryProvider.get(), shopsDiscoverRepositoryProvider.get(), foodDiscoverRepositoryProvider.get(), locationItemsRepositoryProvider.get(), dispatcherProvider.get());
    }
}
