/*
 * A Dagger factory that builds an analytics user-info listener from the analytics agent provider
 * and the user-info repository. Each get resolves both providers and constructs a new listener
 * without a null check.
 */
package app.injection.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceProvider implements Factory<AnalyticsUserInfoListener> {
    /**
     * Despite its name, this supplies the analytics agent provider, which is passed first to the
     * listener.
     */
    public final Provider<app.analytics.provider.AgentProvider> dataSource;
    /**
     * Despite its name, this supplies the user-info repository, which is passed second.
     */
    public final Provider<app.core.preferences.UserInfoRepository> httpClient;

    public ServiceProvider(final Provider<app.analytics.provider.AgentProvider> dataSource, final Provider<app.core.preferences.UserInfoRepository> httpClient) {
        this.dataSource = dataSource;
        this.httpClient = httpClient;
    }

    public static ServiceProvider create(final Provider<app.analytics.provider.AgentProvider> dataSource, final Provider<app.core.preferences.UserInfoRepository> httpClient) {
        return new ServiceProvider(dataSource, httpClient);
    }

    public static AnalyticsUserInfoListener provideService(app.analytics.provider.AgentProvider dataSource, app.core.preferences.UserInfoRepository httpClient) {
        return new AnalyticsUserInfoListener(dataSource, httpClient);
    }

    @Override
    public AnalyticsUserInfoListener get() {
        // A new listener is built on each call, because this factory stores no instance.
        final AnalyticsUserInfoListener proxy = provideService(this.dataSource.get(), this.httpClient.get());
        return proxy;
    }
}
