package app.discover.repository;

import app.cache.inject.AuthRepository;
import app.coroutines.DispatcherProvider;
import k.h.d.t.repository.LocationItemsRepository;

/**
 * Supplies DiscoverRepositoryImpl from five providers.
 */
public final class SwitchingFactory implements l.d.d<DiscoverRepositoryImpl> {
    public final p.a.a<AuthRepository> authRepositoryProvider;

    public final p.a.a<OverallChatsButtonContract> overallChatsButtonContractProvider;

    public final p.a.a<ShopsDiscoverRepository> shopsDiscoverRepositoryProvider;

    public final p.a.a<LocationItemsRepository> locationItemsRepositoryProvider;

    public final p.a.a<DispatcherProvider> dispatcherProvider;

    /**
     * Stores the providers without resolving any of them.
     */
    public SwitchingFactory(p.a.a<AuthRepository> authRepositoryProvider,
                            p.a.a<OverallChatsButtonContract> overallChatsButtonContractProvider, p.a.a<ShopsDiscoverRepository> shopsDiscoverRepositoryProvider, p.a.a<LocationItemsRepository> locationItemsRepositoryProvider, p.a.a<DispatcherProvider> dispatcherProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.overallChatsButtonContractProvider = overallChatsButtonContractProvider;
        this.shopsDiscoverRepositoryProvider = shopsDiscoverRepositoryProvider;
        this.locationItemsRepositoryProvider = locationItemsRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static SwitchingFactory create(p.a.a<AuthRepository> authRepositoryProvider,
                                          p.a.a<OverallChatsButtonContract> overallChatsButtonContractProvider, p.a.a<ShopsDiscoverRepository> shopsDiscoverRepositoryProvider, p.a.a<LocationItemsRepository> locationItemsRepositoryProvider, p.a.a<DispatcherProvider> dispatcherProvider) {
        return new SwitchingFactory(authRepositoryProvider, overallChatsButtonContractProvider, shopsDiscoverRepositoryProvider, locationItemsRepositoryProvider, dispatcherProvider);
    }

    /**
     * Every call creates a new DiscoverRepositoryImpl. The shops repository and chats button
     * contract come from their own providers, so they need not be shared with other instances.
     * Arguments follow the constructor's parameter order.
     */
    @Override public DiscoverRepositoryImpl get() {
        return new DiscoverRepositoryImpl(authRepositoryProvider.get(), overallChatsButtonContractProvider.get(), shopsDiscoverRepositoryProvider.get(), locationItemsRepositoryProvider.get(), dispatcherProvider.get());
    }
}
