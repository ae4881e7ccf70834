package app.loyalty.network;

import app.loyalty.api.FaqApi;
import w.t_2;

public final class FaqApiFactory implements l.d.d<FaqApi> {
  public static FaqApi provideFaqApi(t_2 retrofit) {
    // FaqApi is built by createAuthService from the given t_2.
    FaqApi api = NetworkModule.INSTANCE.createAuthService(retrofit);
    l.d.g_2.c(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
