/*
 * Builds the TokenApi by passing a Retrofit.Builder to ServiceFactory.createTokenApi, reached
 * through the Kotlin object's INSTANCE field. get resolves the builder, and the static
 * provideTokenApi makes the call and the null check.
 */
package app.shell.platform.impl.push.di;

import app.core.network.token.TokenApi;
import app.core.service2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The factory of the FCM token TokenApi (ServiceFactory.createTokenApi).
 */
public final class TokenApiFactory implements Factory<TokenApi> {
  public final Provider<Retrofit.Builder> retrofitProvider;

  public TokenApiFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenApi get() {
    // A builder is taken from the provider on every get.
    return provideTokenApi(retrofitProvider.get());
  }

  public static TokenApiFactory create(Provider<Retrofit.Builder> retrofitProvider) {
    return new TokenApiFactory(retrofitProvider);
  }

  public static TokenApi provideTokenApi(Retrofit.Builder retrofit) {
    // A null TokenApi throws NullPointerException with this message.
    return Preconditions.checkNotNull(ServiceFactory.INSTANCE.createTokenApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
