/*
 * Builds the OkHttpClient through NetworkModule from the app configuration and the auth
 * interceptor, and turns a null result into a NullPointerException before it reaches callers.
 */
package app.loyalty.network;

import app.base.AppConfig;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory {
  public static OkHttpClient provideOkHttpClient(AppConfig configuration, AuthInterceptor authInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.createOkHttpClient(configuration, authInterceptor);
    dagger.internal.Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
