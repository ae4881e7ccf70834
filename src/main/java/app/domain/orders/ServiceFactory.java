package app.domain.orders;

import app.cache.inject.AuthRepository;
import app.coroutines.DispatcherProvider;
import app.order.GetOrderByIdInteractor;

public final class ServiceFactory implements l.d.d<CachedOrdersTracker> {
    public final p.a.a<GetOrderByIdInteractor> getOrderByIdInteractorProvider;

    public final p.a.a<AuthRepository> authRepositoryProvider;

    public final p.a.a<DispatcherProvider> dispatcherProvider;

    /**
     * Keeps the providers unresolved, so a missing dependency only surfaces when get() runs.
     */
    public ServiceFactory(p.a.a<GetOrderByIdInteractor> getOrderByIdInteractorProvider,
                          p.a.a<AuthRepository> authRepositoryProvider,
                          p.a.a<DispatcherProvider> dispatcherProvider) {
        this.getOrderByIdInteractorProvider = getOrderByIdInteractorProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ServiceFactory create(p.a.a<GetOrderByIdInteractor> getOrderByIdInteractorProvider,
                                        p.a.a<AuthRepository> authRepositoryProvider,
                                        p.a.a<DispatcherProvider> dispatcherProvider) {
        return new ServiceFactory(getOrderByIdInteractorProvider, authRepositoryProvider, dispatcherProvider);
    }

    /**
     * Each call creates a separate CachedOrdersTracker from fresh provider lookups. Two calls give
     * two trackers, not one shared instance.
     */
    @Override public CachedOrdersTracker get() {
        return new CachedOrdersTracker(getOrderByIdInteractorProvider.get(), authRepositoryProvider.get(), dispatcherProvider.get());
    }
}
