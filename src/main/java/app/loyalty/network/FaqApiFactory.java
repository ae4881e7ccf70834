package app.loyalty.network;

import app.loyalty.api.FaqApi;
import retrofit2.Retrofit;

public final class FaqApiFactory {
  public static FaqApi provideFaqApi(Retrofit retrofit) {
    // FaqApi is built by createFaqService from the given Retrofit.
    FaqApi api = NetworkModule.INSTANCE.createFaqService(retrofit);
    dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
