/*
 * Dagger factory that turns an S3ConfigRepository into an S3ConfigProvider. Each get() resolves
 * the repository and passes it to S3ConfigModule.provideConfigProvider, then returns the
 * repository itself cast to S3ConfigProvider rather than the module's return value.
 */
package app.core.s3;

import app.core.composite.S3ConfigRepository;
import app.s3config.S3ConfigProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class S3ConfigSourceFactory implements Factory<S3ConfigProvider> {
  public final Provider<S3ConfigRepository> sourceProvider;

  public S3ConfigSourceFactory(Provider<S3ConfigRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public S3ConfigProvider get() {
    return provideConfig(sourceProvider.get());
  }

  public static S3ConfigSourceFactory create(Provider<S3ConfigRepository> sourceProvider) {
    return new S3ConfigSourceFactory(sourceProvider);
  }

  /**
   * The module call comes before the null check, so a null repository reaches the module before
   * checkNotNull throws.
   */
  public static S3ConfigProvider provideConfig(S3ConfigRepository source) {
    // The module is still called, but the repository itself is handed out.
    S3ConfigModule.INSTANCE.provideConfigProvider(source);
    return (S3ConfigProvider) Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
  }
}
