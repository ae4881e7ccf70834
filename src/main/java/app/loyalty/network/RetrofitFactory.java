package app.loyalty.network;

import t.z;
import w.t_2;

public final class RetrofitFactory implements l.d.d<t_2> {
  public static t_2 provideRetrofit(ApiEnvironment environment, k.t.a.t_2 moshi,
      l.a<z> okHttpClient) {
    // okHttpClient arrives as l.a<z>, not as z, and is handed on without being unwrapped here.
    t_2 retrofit = NetworkModule.INSTANCE.createRetrofit(environment, moshi, okHttpClient);
    l.d.g_2.c(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
