package app.loyalty.network;

import app.loyalty.api.LoyaltyApi;
import retrofit2.Retrofit;

public final class LoyaltyApiFactory {
  public static LoyaltyApi provideLoyaltyApi(Retrofit retrofit) {
    // LoyaltyApi is built by createLoyaltyService from the given Retrofit.
    LoyaltyApi api = NetworkModule.INSTANCE.createLoyaltyService(retrofit);
    dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
