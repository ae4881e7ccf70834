/*
 * Dagger factory that builds a new ApptimizeProvider from the BuildInfo supplied by the injected
 * provider; get resolves BuildInfo afresh on each call, and create returns a new factory rather
 * than a shared one.
 */
package app.experiments.apptimize;

import app.bootstrap.config.BuildInfo;

import dagger.internal.Factory;

public final class LoaderFactory implements Factory<ApptimizeProvider> {
  public final javax.inject.Provider<BuildInfo> sourceProvider;

  public LoaderFactory(javax.inject.Provider<BuildInfo> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ApptimizeProvider get() {
    return provideLoader(sourceProvider.get());
  }

  public static LoaderFactory create(javax.inject.Provider<BuildInfo> sourceProvider) {
    return new LoaderFactory(sourceProvider);
  }

  public static ApptimizeProvider provideLoader(BuildInfo source) {
    return new ApptimizeProvider(source);
  }
}
