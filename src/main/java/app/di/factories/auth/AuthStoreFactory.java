/*
 * Supplies a Router from OrdersModule.provideMelneToRouter, which takes no dependencies, so the
 * factory holds only the module.
 */
package app.di.factories.auth;

import k.h.n.e.navigation.Router;
import dagger.internal.Preconditions;

public final class AuthStoreFactory implements dagger.internal.Factory<Router> {
    public final OrdersModule module;

    public AuthStoreFactory(OrdersModule module) {
        this.module = module;
    }

    public static AuthStoreFactory create(OrdersModule module) {
        return new AuthStoreFactory(module);
    }

    public static Router provideAuthStore(OrdersModule instance) {
        // A null Router from the module is rejected with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideMelneToRouter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Router get() {
        return provideAuthStore(this.module);
    }
}
