/*
 * Turns four dagger providers into ServiceTilesRepository objects on demand. The constructor or
 * create only stores the providers, and get() is the one place they are called. Nothing is
 * resolved before the first get(), and this class keeps no instance between calls.
 */
package app.host.platform.features.tiles.repository;

import javax.inject.Provider;

import app.core.response.LocaleHandler;
import app.persistence.api.KeyValueStoreFactory;
import dagger.internal.Factory;
import tiles.repo.network.LocationBroadcaster;
import tiles.repo.network.ServiceTilesApi;
import tiles.repo.network.ServiceTilesRepository;

/**
 * The factory of ServiceTilesRepository: every get() builds a new repository from fresh lookups of
 * its four providers.
 */
public final class ServiceTilesRepositoryFactory implements Factory<ServiceTilesRepository> {
    /**
     * Final, so each field is set once by the constructor and read again by every later get().
     */
    public final Provider<ServiceTilesApi> serviceTilesApiProvider;
    public final Provider<LocationBroadcaster> locationBroadcasterProvider;
    public final Provider<LocaleHandler> localeHandlerProvider;
    public final Provider<KeyValueStoreFactory> keyValueStoreFactoryProvider;

    public ServiceTilesRepositoryFactory(Provider<ServiceTilesApi> serviceTilesApiProvider,
            Provider<LocationBroadcaster> locationBroadcasterProvider,
            Provider<LocaleHandler> localeHandlerProvider,
            Provider<KeyValueStoreFactory> keyValueStoreFactoryProvider) {
        this.serviceTilesApiProvider = serviceTilesApiProvider;
        this.locationBroadcasterProvider = locationBroadcasterProvider;
        this.localeHandlerProvider = localeHandlerProvider;
        this.keyValueStoreFactoryProvider = keyValueStoreFactoryProvider;
    }

    @Override
    public ServiceTilesRepository get() {
        // Arguments follow the repository constructor's order, and Java evaluates them left to
        // right, so if one provider throws, the ones after it are never called.
        return new ServiceTilesRepository(serviceTilesApiProvider.get(),
                locationBroadcasterProvider.get(), localeHandlerProvider.get(),
                keyValueStoreFactoryProvider.get());
    }

    /**
     * Gives the same result as the constructor and checks no argument for null, so a null provider
     * fails only when get() calls it.
     */
    public static ServiceTilesRepositoryFactory create(Provider<ServiceTilesApi> serviceTilesApiProvider,
            Provider<LocationBroadcaster> locationBroadcasterProvider,
            Provider<LocaleHandler> localeHandlerProvider,
            Provider<KeyValueStoreFactory> keyValueStoreFactoryProvider) {
        return new ServiceTilesRepositoryFactory(serviceTilesApiProvider, locationBroadcasterProvider,
                localeHandlerProvider, keyValueStoreFactoryProvider);
    }
}
