/*
 * Supplies RefreshFirebaseRemoteConfigHelper instances to the Dagger graph, each built from the
 * ApplicationConfig that the held provider yields.
 */
package app.experiment.factory;

import app.bootstrap.config.ApplicationConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentSourceFactory implements Factory<RefreshFirebaseRemoteConfigHelper> {
  public final Provider<ApplicationConfig> sourceProvider;

  public ExperimentSourceFactory(Provider<ApplicationConfig> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ExperimentSourceFactory create(Provider<ApplicationConfig> sourceProvider) {
    return new ExperimentSourceFactory(sourceProvider);
  }

  /**
   * Builds a helper from a config the caller has already resolved, without touching any provider.
   */
  public static RefreshFirebaseRemoteConfigHelper newInstance(ApplicationConfig config) {
    return new RefreshFirebaseRemoteConfigHelper(config);
  }

  @Override
  public RefreshFirebaseRemoteConfigHelper get() {
    // Resolves the config again on each call and wraps it in a new helper, so nothing is cached
    // here.
    return newInstance(sourceProvider.get());
  }
}
