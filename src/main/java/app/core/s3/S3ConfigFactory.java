/*
 * Dagger factory for S3Config: each get() resolves an S3ConfigProvider and asks
 * S3ConfigModule.provideS3Config to derive the config from it. It takes as input the type that
 * S3ConfigSourceFactory produces.
 */
package app.core.s3;

import app.s3config.S3ConfigProvider;
import com.calvator.superapp.core.lib.s3config.S3Config;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class S3ConfigFactory implements Factory<S3Config>{
  public final Provider<S3ConfigProvider> configSourceProvider;

  public S3ConfigFactory(Provider<S3ConfigProvider> configSourceProvider) {
    this.configSourceProvider = configSourceProvider;
  }

  @Override
  public S3Config get() {
    return provideS3Config(configSourceProvider.get());
  }

  public static S3ConfigFactory create(Provider<S3ConfigProvider> configSourceProvider) {
    return new S3ConfigFactory(configSourceProvider);
  }

  /**
   * A null config from the module is rejected with a NullPointerException carrying the message.
   */
  public static S3Config provideS3Config(S3ConfigProvider configSource) {
    return Preconditions.checkNotNull(S3ConfigModule.INSTANCE.provideS3Config(configSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
