/*
 * Produces a SectionNavigator by giving an OutletFragment, a DeepLinkManager and a RoutingStack to
 * DeepLinkModule.provideRouter. ReceiptFactory in this package takes a Provider of
 * SectionNavigator, so a navigator built here can feed that factory's Retryable.
 */
package app.di.factories.core;

import app.deeplink.DeepLinkManager;
import app.deeplink.RoutingStack;
import app.deeplink.SectionNavigator;
import app.payment.inject.OutletFragment;
import dagger.internal.Preconditions;

public final class EntityFactory implements dagger.internal.Factory<SectionNavigator> {
    public final DeepLinkModule module;

    public final javax.inject.Provider<OutletFragment> repositoryProvider;

    /**
     * coroutineStoreProvider carries the DeepLinkManager and dispatcherStoreProvider the
     * RoutingStack, the second and third module arguments.
     */
    public final javax.inject.Provider<DeepLinkManager> coroutineStoreProvider;

    public final javax.inject.Provider<RoutingStack> dispatcherStoreProvider;

    public EntityFactory(DeepLinkModule module, javax.inject.Provider<OutletFragment> repositoryProvider, javax.inject.Provider<DeepLinkManager> coroutineStoreProvider, javax.inject.Provider<RoutingStack> dispatcherStoreProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.coroutineStoreProvider = coroutineStoreProvider;
        this.dispatcherStoreProvider = dispatcherStoreProvider;
    }

    public static EntityFactory create(DeepLinkModule module, javax.inject.Provider<OutletFragment> repositoryProvider, javax.inject.Provider<DeepLinkManager> coroutineStoreProvider, javax.inject.Provider<RoutingStack> dispatcherStoreProvider) {
        return new EntityFactory(module, repositoryProvider, coroutineStoreProvider, dispatcherStoreProvider);
    }

    public static SectionNavigator provideEntity(DeepLinkModule instance, OutletFragment fragment, DeepLinkManager coroutineStore, RoutingStack dispatcherStore) {
        // checkNotNull turns a null navigator from the module into an immediate
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideRouter(fragment, coroutineStore, dispatcherStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SectionNavigator get() {
        // The fragment is resolved first, then the manager, then the stack, following Java's
        // left-to-right argument evaluation.
        return provideEntity(this.module, this.repositoryProvider.get(), this.coroutineStoreProvider.get(), this.dispatcherStoreProvider.get());
    }
}
