/*
 * Builds AppHeadersInterceptor from BuildInfo. Each get resolves buildInfoProvider anew and passes
 * the result to newInstance, which calls the constructor directly, so every get returns a new
 * interceptor.
 */
package app.shell.platform.network.interceptors;

import app.bootstrap.config.BuildInfo;
import app.network.interceptors.AppHeadersInterceptor;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The factory of AppHeadersInterceptor.
 */
public final class AppHeadersInterceptorFactory implements Factory<AppHeadersInterceptor> {
  public final Provider<BuildInfo> buildInfoProvider;

  public AppHeadersInterceptorFactory(Provider<BuildInfo> buildInfoProvider) {
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public AppHeadersInterceptor get() {
    return newInstance(buildInfoProvider.get());
  }

  public static AppHeadersInterceptorFactory create(Provider<BuildInfo> buildInfoProvider) {
    return new AppHeadersInterceptorFactory(buildInfoProvider);
  }

  /**
   * Callers that already hold a BuildInfo can build the interceptor this way without a provider.
   */
  public static AppHeadersInterceptor newInstance(BuildInfo buildInfo) {
    return new AppHeadersInterceptor(buildInfo);
  }
}
