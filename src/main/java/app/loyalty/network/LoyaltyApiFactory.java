package app.loyalty.network;

import app.loyalty.api.LoyaltyApi;
import w.t_2;

public final class LoyaltyApiFactory implements l.d.d<LoyaltyApi> {
  public static LoyaltyApi provideLoyaltyApi(t_2 retrofit) {
    // LoyaltyApi is built by createLoyaltyService from the given t_2.
    LoyaltyApi api = NetworkModule.INSTANCE.createLoyaltyService(retrofit);
    l.d.g_2.c(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
