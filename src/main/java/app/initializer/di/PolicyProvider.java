/*
 * A Dagger factory that builds the Braze push initializer from the application config, the set of
 * silent-message handlers and the analytics configuration. get resolves the config and the
 * analytics configuration at once. The handler set is wrapped in a Lazy, so
 * createBrazePushInitializer decides whether and when that set is computed.
 */
package app.initializer.di;

import app.braze.notification.BrazeSilentMessageHandler;
import app.analytics.sources.AnalyticsConfig;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class PolicyProvider implements Factory<app.braze.push.BrazePushInitializer> {
    public final Provider<app.bootstrap.config.ApplicationConfig> settings;
    /**
     * Read only through DoubleCheck.lazy in get, never with a direct get call. The handler set is
     * therefore not built while this factory builds the initializer.
     */
    public final Provider<Set<app.braze.notification.BrazeSilentMessageHandler>> listeners;
    public final Provider<app.analytics.sources.AnalyticsConfig> client;

    public PolicyProvider(final Provider<app.bootstrap.config.ApplicationConfig> settings,
                          final Provider<Set<app.braze.notification.BrazeSilentMessageHandler>> listeners,
                          final Provider<app.analytics.sources.AnalyticsConfig> client) {
        this.settings = settings;
        this.listeners = listeners;
        this.client = client;
    }

    public static PolicyProvider create(final Provider<app.bootstrap.config.ApplicationConfig> settings,
                                        final Provider<Set<app.braze.notification.BrazeSilentMessageHandler>> listeners,
                                        final Provider<app.analytics.sources.AnalyticsConfig> client) {
        return new PolicyProvider(settings, listeners, client);
    }

    /**
     * With the handlers passed as a Lazy, the first get on it computes the set and later calls
     * reuse that result.
     */
    public static app.braze.push.BrazePushInitializer providePolicy(app.bootstrap.config.ApplicationConfig applicationConfig, Lazy<Set<BrazeSilentMessageHandler>> brazeSilentMessageHandlers, app.analytics.sources.AnalyticsConfig cdpClient) {
        app.braze.push.BrazePushInitializer brazeParams = InitializersModule.INSTANCE.createBrazePushInitializer(applicationConfig, brazeSilentMessageHandlers, cdpClient);

        Preconditions.checkNotNull(brazeParams, "Cannot return null from a non-@Nullable @Provides method");
        return brazeParams;
    }

    @Override
    public app.braze.push.BrazePushInitializer get() {
        // Each call wraps listeners in a new Lazy, so the cached handler set belongs only to the
        // initializer built by this call. Two calls can compute the set twice.
        return providePolicy(this.settings.get(), DoubleCheck.lazy(listeners), this.client.get());
    }
}
