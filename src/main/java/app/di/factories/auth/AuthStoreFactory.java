package app.di.factories.auth;

import k.h.n.e.navigation.Router;
import l.d.g_2;

public final class AuthStoreFactory implements l.d.d<Router> {
    public final OrdersModule module;

    public AuthStoreFactory(OrdersModule module) {
        this.module = module;
    }

    public static AuthStoreFactory create(OrdersModule module) {
        return new AuthStoreFactory(module);
    }

    /**
     * The module method takes no arguments, so the router depends only on the module instance.
     */
    public static Router provideAuthStore(OrdersModule instance) {
        return g_2.c(instance.provideMelneToRouter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Router get() {
        return provideAuthStore(this.module);
    }
}
