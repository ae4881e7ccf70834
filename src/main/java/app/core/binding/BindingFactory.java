/*
 * Dagger factory that supplies an S3ConfigApi: each get() pulls a Retrofit.Builder from the
 * injected provider and hands it to S3ApiFactory.createS3Api.
 */
package app.core.binding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BindingFactory implements Factory<S3ConfigApi> {
  public final Provider<Retrofit.Builder> builderProvider;

  public BindingFactory(Provider<Retrofit.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public S3ConfigApi get() {
    return provideBinding(builderProvider.get());
  }

  public static BindingFactory create(Provider<Retrofit.Builder> builderProvider) {
    return new BindingFactory(builderProvider);
  }

  /**
   * Static path that works without a factory instance; a null result from createS3Api is turned
   * into a NullPointerException carrying the given message.
   */
  public static S3ConfigApi provideBinding(Retrofit.Builder builder) {
    return Preconditions.checkNotNull(S3ApiFactory.INSTANCE.createS3Api(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
