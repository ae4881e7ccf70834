/*
 * Supplies the IdpApi by passing a Retrofit instance to NetworkModule.INSTANCE.provideIdpApi; the
 * Retrofit is resolved from the held provider on each get().
 */
package app.identity.di;

import com.calvator.auth.core.idp.network.IdpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IdpApiFactory implements Factory<IdpApi> {
  public final Provider<Retrofit> retrofitProvider;

  public IdpApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static IdpApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new IdpApiFactory(retrofitProvider);
  }

  /**
   * Built by IdpNetworkModule from the retrofit2.Retrofit resolved at get() time. A null result throws
   * NullPointerException.
   */
  public static IdpApi provideApi(Retrofit retrofit) {
    // Delegates to NetworkModule.INSTANCE, the object that builds the API from the Retrofit.
    IdpApi idpApi = NetworkModule.INSTANCE.provideIdpApi(retrofit);
    return Preconditions.checkNotNull(idpApi, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IdpApi get() {
    // There is no caching: each call goes back to retrofitProvider and the module.
    return provideApi(retrofitProvider.get());
  }
}
