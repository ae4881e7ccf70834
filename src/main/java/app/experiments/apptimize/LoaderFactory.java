package app.experiments.apptimize;

import app.bootstrap.config.BuildInfo;

import l.d.d;

public final class LoaderFactory implements d<ApptimizeProvider> {
  public final p.a.a<BuildInfo> sourceProvider;

  public LoaderFactory(p.a.a<BuildInfo> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ApptimizeProvider get() {
    return provideLoader(sourceProvider.get());
  }

  public static LoaderFactory create(p.a.a<BuildInfo> sourceProvider) {
    return new LoaderFactory(sourceProvider);
  }

  /**
   * Creates a new ApptimizeProvider per call, from the BuildInfo that get() resolves just before.
   */
  public static ApptimizeProvider provideLoader(BuildInfo source) {
    return new ApptimizeProvider(source);
  }
}
