/*
 * Dagger factory for ActiveOrdersChecker. It holds providers for the user manager, the
 * active-order interactor, the auth repository and the dispatchers. Each get() takes one value
 * from every provider, in that order, and passes them to the checker's constructor. The factory
 * caches nothing between calls.
 */
package app.domain.orders;

import app.cache.inject.AuthRepository;
import app.cache.inject.UserManager;
import app.coroutines.DispatcherProvider;
import app.order.GetActiveOrderInteractor;

public final class CheckoutFactory implements dagger.internal.Factory<ActiveOrdersChecker> {
    public final javax.inject.Provider<UserManager> userManagerProvider;

    public final javax.inject.Provider<GetActiveOrderInteractor> getActiveOrderInteractorProvider;

    public final javax.inject.Provider<AuthRepository> authRepositoryProvider;

    public final javax.inject.Provider<DispatcherProvider> dispatcherProvider;

    /**
     * Stores the four providers without calling them, so dependencies are created only when get()
     * runs.
     */
    public CheckoutFactory(javax.inject.Provider<UserManager> userManagerProvider,
                           javax.inject.Provider<GetActiveOrderInteractor> getActiveOrderInteractorProvider, javax.inject.Provider<AuthRepository> authRepositoryProvider, javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
        this.userManagerProvider = userManagerProvider;
        this.getActiveOrderInteractorProvider = getActiveOrderInteractorProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static CheckoutFactory create(javax.inject.Provider<UserManager> userManagerProvider,
                                         javax.inject.Provider<GetActiveOrderInteractor> getActiveOrderInteractorProvider, javax.inject.Provider<AuthRepository> authRepositoryProvider, javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
        return new CheckoutFactory(userManagerProvider, getActiveOrderInteractorProvider, authRepositoryProvider, dispatcherProvider);
    }

    /**
     * Arguments go in the order UserManager, GetActiveOrderInteractor, AuthRepository,
     * DispatcherProvider, which matches the checker's constructor.
     */
    @Override public ActiveOrdersChecker get() {
        return new ActiveOrdersChecker(userManagerProvider.get(), getActiveOrderInteractorProvider.get(), authRepositoryProvider.get(), dispatcherProvider.get());
    }
}
