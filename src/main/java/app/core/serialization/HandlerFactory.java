/*
 * Dagger factory for a Retrofit.Builder that combines an OkHttpClient with a Moshi instance
 * through HttpClientFactory.createRetrofitBuilder. get() resolves Moshi right away but wraps the
 * client instead of building it.
 */
package app.core.serialization;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class HandlerFactory implements Factory<Retrofit.Builder> {
  public final Provider<OkHttpClient> sourceProvider;

  public final Provider<com.squareup.moshi.Moshi> valueProvider;

  public HandlerFactory(Provider<OkHttpClient> sourceProvider,
      Provider<com.squareup.moshi.Moshi> valueProvider) {
    this.sourceProvider = sourceProvider;
    this.valueProvider = valueProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // DoubleCheck.lazy delays creating the client until the Lazy's get() is first called and then
    // reuses that result. Each call here makes a fresh Lazy, so the reuse holds for one builder,
    // not across builders.
    return provideHandler(DoubleCheck.lazy(sourceProvider), valueProvider.get());
  }

  public static HandlerFactory create(Provider<OkHttpClient> sourceProvider,
      Provider<com.squareup.moshi.Moshi> valueProvider) {
    return new HandlerFactory(sourceProvider, valueProvider);
  }

  public static Retrofit.Builder provideHandler(Lazy<OkHttpClient> source,
      com.squareup.moshi.Moshi value) {
    return Preconditions.checkNotNull(HttpClientFactory.INSTANCE.createRetrofitBuilder(source, value), "Cannot return null from a non-@Nullable @Provides method");
  }
}
