/*
 * A Dagger factory that yields the analytics configuration stored in the initializers module. The
 * instance method get and the static provideClient return the same value, so callers can use
 * either path and get the same null check.
 */
package app.initializer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientProvider implements Factory<app.analytics.sources.AnalyticsConfig> {
    public final InitializersHolder module;

    public ClientProvider(final InitializersHolder module) {
        this.module = module;
    }

    public static ClientProvider create(final InitializersHolder module) {
        return new ClientProvider(module);
    }

    public static app.analytics.sources.AnalyticsConfig provideClient(final InitializersHolder module) {
        final app.analytics.sources.AnalyticsConfig proxy = module.getAnalytics();
        // If the module has no configuration, this throws NullPointerException with the message
        // shown.
        Preconditions.checkNotNull(proxy, "Cannot return null from a non-@Nullable @Provides method");
        return proxy;
    }

    @Override
    public app.analytics.sources.AnalyticsConfig get() {
        return provideClient(this.module);
    }
}
