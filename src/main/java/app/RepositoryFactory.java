/*
 * Dagger factory that builds a new ConfigurationProvider on each get() call from a
 * LocationRepository and an ApplicationConfig. The instance is usually made through the static
 * create method, and both providers are only queried when get() runs.
 */
package app;

import app.bootstrap.config.ApplicationConfig;
import app.location.data.LocationRepository;

public final class RepositoryFactory implements dagger.internal.Factory<ConfigurationProvider> {
  public final javax.inject.Provider<LocationRepository> sourceProvider;

  public final javax.inject.Provider<ApplicationConfig> analyticsProvider;

  public RepositoryFactory(javax.inject.Provider<LocationRepository> sourceProvider,
      javax.inject.Provider<ApplicationConfig> analyticsProvider) {
    this.sourceProvider = sourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static RepositoryFactory create(javax.inject.Provider<LocationRepository> sourceProvider,
      javax.inject.Provider<ApplicationConfig> analyticsProvider) {
    return new RepositoryFactory(sourceProvider, analyticsProvider);
  }

  @Override
  public ConfigurationProvider get() {
    // The location source is read before the application config, matching the
    // ConfigurationProvider constructor's parameter order, so swapping them would not compile.
    return new ConfigurationProvider(sourceProvider.get(), analyticsProvider.get());
  }
}
