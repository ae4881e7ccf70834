package app.loyalty.network;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory {
  public static Retrofit provideRetrofit(ApiEnvironment environment, com.squareup.moshi.Moshi moshi,
      dagger.Lazy<OkHttpClient> okHttpClient) {
    // okHttpClient arrives as dagger.Lazy<OkHttpClient>, not as OkHttpClient, and is handed on without being unwrapped here.
    Retrofit retrofit = NetworkModule.INSTANCE.createRetrofit(environment, moshi, okHttpClient);
    dagger.internal.Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
