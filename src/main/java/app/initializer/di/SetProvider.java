/*
 * A Dagger factory that collects the Braze silent-message handlers from a map of mini-apps to
 * their startup components, using InitializersModule.collectReactors. An empty map is passed
 * straight to collectReactors, and whatever set it returns is used as long as it is not null.
 */
package app.initializer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class SetProvider implements Factory<Set<app.braze.notification.BrazeSilentMessageHandler>> {
    public final Provider<Map<app.miniapp2.MiniApp, app.component.AppStartupComponent>> mapProvider;

    public SetProvider(final Provider<Map<app.miniapp2.MiniApp, app.component.AppStartupComponent>> mapProvider) {
        this.mapProvider = mapProvider;
    }

    public static SetProvider create(final Provider<Map<app.miniapp2.MiniApp, app.component.AppStartupComponent>> mapProvider) {
        return new SetProvider(mapProvider);
    }

    public static Set<app.braze.notification.BrazeSilentMessageHandler> provideSet(Map<app.miniapp2.MiniApp, app.component.AppStartupComponent> components) {
        // A null set from collectReactors throws NullPointerException here, before it reaches an
        // injection site.
        final Set<app.braze.notification.BrazeSilentMessageHandler> proxy = InitializersModule.INSTANCE.collectReactors(components);
        Preconditions.checkNotNull(proxy, "Cannot return null from a non-@Nullable @Provides method");
        return proxy;
    }

    @Override
    public Set<app.braze.notification.BrazeSilentMessageHandler> get() {
        // The map is fetched from mapProvider on every call, and this factory caches nothing.
        return provideSet(this.mapProvider.get());
    }
}
