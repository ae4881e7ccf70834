/*
 * A Dagger factory that takes a Retrofit builder and the application config, passes both to
 * BaseUrlConfigurator.applyBaseUrl, and returns that same builder instance. The config is
 * therefore the only input here that can affect which base URL the builder gets.
 */
package app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProxyProvider implements Factory<Retrofit.Builder> {
    public final Provider<Retrofit.Builder> provider;
    public final Provider<app.bootstrap.config.ApplicationConfig> environment;

    public ProxyProvider(final Provider<Retrofit.Builder> provider, final Provider<app.bootstrap.config.ApplicationConfig> environment) {
        this.provider = provider;
        this.environment = environment;
    }

    public static ProxyProvider create(final Provider<Retrofit.Builder> provider, final Provider<app.bootstrap.config.ApplicationConfig> environment) {
        return new ProxyProvider(provider, environment);
    }

    public static Retrofit.Builder provideProxy(Retrofit.Builder provider, app.bootstrap.config.ApplicationConfig environment) {
        // The result is not used; the given builder itself is provided.
        BaseUrlConfigurator.INSTANCE.applyBaseUrl(provider, environment);
        // The null check runs after applyBaseUrl, so a null builder reaches applyBaseUrl before it
        // is rejected here.
        Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }

    @Override
    public Retrofit.Builder get() {
        // Each call resolves a builder from the provider and passes it through applyBaseUrl again.
        return provideProxy(this.provider.get(), this.environment.get());
    }
}
