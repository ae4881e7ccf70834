/*
 * Builds S3HostResolver for Dagger. Get passes the S3Config provider itself rather than a resolved
 * config, so reading the config is left to the resolver, whenever it calls get on that provider.
 */
package app.shell.platform.network.s3;

import app.config.hosts.S3HostResolver;
import com.calvator.superapp.core.lib.s3config.S3Config;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The factory of S3HostResolver, which reads the S3 config through its provider.
 */
public final class S3HostResolverFactory implements Factory<S3HostResolver> {
  public final Provider<S3Config> s3ConfigProviderProvider;

  public S3HostResolverFactory(Provider<S3Config> s3ConfigProviderProvider) {
    this.s3ConfigProviderProvider = s3ConfigProviderProvider;
  }

  @Override
  public S3HostResolver get() {
    // No S3Config is created here, because this class never calls s3ConfigProviderProvider.get().
    return newInstance(s3ConfigProviderProvider);
  }

  public static S3HostResolverFactory create(Provider<S3Config> s3ConfigProviderProvider) {
    return new S3HostResolverFactory(s3ConfigProviderProvider);
  }

  public static S3HostResolver newInstance(Provider<S3Config> s3ConfigProvider) {
    return new S3HostResolver(s3ConfigProvider);
  }
}
