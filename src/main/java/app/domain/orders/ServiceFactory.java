/*
 * Dagger factory for CachedOrdersTracker. It keeps providers for the order-by-id interactor, the
 * auth repository and the dispatchers, and each get() asks every provider for a value and passes
 * the three to a new tracker in that order. The factory keeps no cache of its own, and the
 * providers are called only inside get().
 */
package app.domain.orders;

import app.cache.inject.AuthRepository;
import app.coroutines.DispatcherProvider;
import app.order.GetOrderByIdInteractor;

public final class ServiceFactory implements dagger.internal.Factory<CachedOrdersTracker> {
    public final javax.inject.Provider<GetOrderByIdInteractor> getOrderByIdInteractorProvider;

    public final javax.inject.Provider<AuthRepository> authRepositoryProvider;

    public final javax.inject.Provider<DispatcherProvider> dispatcherProvider;

    /**
     * Only assigns the fields; the providers are not called here, so building any dependency waits
     * until get().
     */
    public ServiceFactory(javax.inject.Provider<GetOrderByIdInteractor> getOrderByIdInteractorProvider,
                          javax.inject.Provider<AuthRepository> authRepositoryProvider,
                          javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
        this.getOrderByIdInteractorProvider = getOrderByIdInteractorProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ServiceFactory create(javax.inject.Provider<GetOrderByIdInteractor> getOrderByIdInteractorProvider,
                                        javax.inject.Provider<AuthRepository> authRepositoryProvider,
                                        javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
        return new ServiceFactory(getOrderByIdInteractorProvider, authRepositoryProvider, dispatcherProvider);
    }

    @Override public CachedOrdersTracker get() {
        return new CachedOrdersTracker(getOrderByIdInteractorProvider.get(), authRepositoryProvider.get(), dispatcherProvider.get());
    }
}
