/*
 * Provides the Retrofit instance by giving NetworkModule.INSTANCE.provideRetrofit a deferred
 * OkHttpClient and the resolved ApplicationConfig.
 */
package app.identity.di;

import app.bootstrap.config.ApplicationConfig;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<ApplicationConfig> configProvider;

  public RetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<ApplicationConfig> configProvider) {
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  public static RetrofitFactory create(Provider<OkHttpClient> clientProvider,
      Provider<ApplicationConfig> configProvider) {
    return new RetrofitFactory(clientProvider, configProvider);
  }

  /**
   * The client arrives as a Lazy, so it is built only if and when the module calls get() on it,
   * while the config is needed right away.
   */
  public static Retrofit provideRetrofit(Lazy<OkHttpClient> httpClientProvider, ApplicationConfig config) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideRetrofit(httpClientProvider, config);
    return Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // DoubleCheck.lazy caches the first client it obtains, but a new wrapper is made on each call
    // here, so that caching lasts only for the Retrofit built in this call.
    return provideRetrofit(DoubleCheck.lazy(clientProvider), configProvider.get());
  }
}
