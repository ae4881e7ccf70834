package app.loyalty.network;

import app.base.AppConfig;
import t.z;

public final class OkHttpClientFactory implements l.d.d<z> {
  public static z provideOkHttpClient(AppConfig configuration, AuthInterceptor authInterceptor) {
    // Both the configuration and the auth interceptor are passed on to createOkHttpClient.
    z client = NetworkModule.INSTANCE.createOkHttpClient(configuration, authInterceptor);
    l.d.g_2.c(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
