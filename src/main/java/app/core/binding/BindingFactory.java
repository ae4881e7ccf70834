package app.core.binding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import w.t_2;

/**
 * Builds an S3ConfigApi from the builder through S3ApiFactory, once per get().
 */
public final class BindingFactory implements Factory<S3ConfigApi> {
  public final Provider<t_2.b> builderProvider;

  public BindingFactory(Provider<t_2.b> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public S3ConfigApi get() {
    return provideBinding(builderProvider.get());
  }

  public static BindingFactory create(Provider<t_2.b> builderProvider) {
    return new BindingFactory(builderProvider);
  }

  public static S3ConfigApi provideBinding(t_2.b builder) {
    // Throws NullPointerException with this message if S3ApiFactory returns null.
    return Preconditions.checkNotNull(S3ApiFactory.INSTANCE.createS3Api(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
