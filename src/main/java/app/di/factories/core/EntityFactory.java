package app.di.factories.core;

import app.deeplink.DeepLinkManager;
import app.deeplink.RoutingStack;
import app.deeplink.SectionNavigator;
import app.payment.inject.OutletFragment;
import dagger.internal.Preconditions;

public final class EntityFactory implements dagger.internal.Factory<SectionNavigator> {
    /**
     * Needs no factory state. All three dependencies arrive already resolved from the caller.
     */
    public static SectionNavigator provideEntity(DeepLinkModule instance, OutletFragment fragment, DeepLinkManager coroutineStore, RoutingStack dispatcherStore) {
        return Preconditions.checkNotNull(instance.provideRouter(fragment, coroutineStore, dispatcherStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
