package app.domain.orders;

import app.cache.inject.AuthRepository;
import app.cache.inject.UserManager;
import app.coroutines.DispatcherProvider;
import app.order.GetActiveOrderInteractor;

public final class CheckoutFactory implements l.d.d<ActiveOrdersChecker> {
    public final p.a.a<UserManager> userManagerProvider;

    public final p.a.a<GetActiveOrderInteractor> getActiveOrderInteractorProvider;

    public final p.a.a<AuthRepository> authRepositoryProvider;

    public final p.a.a<DispatcherProvider> dispatcherProvider;

    /**
     * Only stores the four providers; none of them is asked for a value until get().
     */
    public CheckoutFactory(p.a.a<UserManager> userManagerProvider,
                           p.a.a<GetActiveOrderInteractor> getActiveOrderInteractorProvider, p.a.a<AuthRepository> authRepositoryProvider, p.a.a<DispatcherProvider> dispatcherProvider) {
        this.userManagerProvider = userManagerProvider;
        this.getActiveOrderInteractorProvider = getActiveOrderInteractorProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static CheckoutFactory create(p.a.a<UserManager> userManagerProvider,
                                         p.a.a<GetActiveOrderInteractor> getActiveOrderInteractorProvider, p.a.a<AuthRepository> authRepositoryProvider, p.a.a<DispatcherProvider> dispatcherProvider) {
        return new CheckoutFactory(userManagerProvider, getActiveOrderInteractorProvider, authRepositoryProvider, dispatcherProvider);
    }

    /**
     * Builds a new ActiveOrdersChecker on every call, asking each provider for its value at that
     * moment. Arguments follow the constructor's parameter order: user, active-order interactor,
     * auth, dispatcher.
     */
    @Override public ActiveOrdersChecker get() {
        return new ActiveOrdersChecker(userManagerProvider.get(), getActiveOrderInteractorProvider.get(), authRepositoryProvider.get(), dispatcherProvider.get());
    }
}
