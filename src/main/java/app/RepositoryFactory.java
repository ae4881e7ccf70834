package app;

import app.bootstrap.config.ApplicationConfig;
import app.location.data.LocationRepository;

public final class RepositoryFactory implements l.d.d<ConfigurationProvider> {
  public final p.a.a<LocationRepository> sourceProvider;

  public final p.a.a<ApplicationConfig> analyticsProvider;

  public RepositoryFactory(p.a.a<LocationRepository> sourceProvider,
      p.a.a<ApplicationConfig> analyticsProvider) {
    this.sourceProvider = sourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Keep the argument order: location repository first, application config second. Both types
   * differ, so a swap fails to compile.
   */
  public static RepositoryFactory create(p.a.a<LocationRepository> sourceProvider,
      p.a.a<ApplicationConfig> analyticsProvider) {
    return new RepositoryFactory(sourceProvider, analyticsProvider);
  }

  @Override
  public ConfigurationProvider get() {
    // A new ConfigurationProvider is built on every call. Neither provider is read before get().
    return new ConfigurationProvider(sourceProvider.get(), analyticsProvider.get());
  }
}
