package app.identity.di;

import com.calvator.auth.core.idp.network.IdpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import w.t_2;

public final class IdpApiFactory implements Factory<IdpApi> {
  public final Provider<t_2> retrofitProvider;

  public IdpApiFactory(Provider<t_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static IdpApiFactory create(Provider<t_2> retrofitProvider) {
    return new IdpApiFactory(retrofitProvider);
  }

  /**
   * Built by IdpNetworkModule from the w.t_2 resolved at get() time. A null result throws
   * NullPointerException.
   */
  public static IdpApi provideApi(t_2 retrofit) {
    IdpApi idpApi = IdpNetworkModule.INSTANCE.provideIdpApi(retrofit);
    return Preconditions.checkNotNull(idpApi, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IdpApi get() {
    return provideApi(retrofitProvider.get());
  }
}
