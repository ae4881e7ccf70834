/*
 * Provides the TokenRefreshService by passing a resolved IdpApi and Moshi instance to
 * IdpModule.INSTANCE.provideTokenRefreshService, and rejects a null result with checkNotNull.
 */
package app.identity.di;

import com.calvator.auth.core.idp.network.IdpApi;
import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

public final class TokenRefreshServiceFactory implements Factory<TokenRefreshService> {
  /**
   * Supplies the IdpApi that is passed as the first argument to the module.
   */
  public final Provider<IdpApi> apiProvider;

  /**
   * The Moshi instance, a different type from the retrofit2.Retrofit that IdpApiFactory consumes.
   */
  public final Provider<Moshi> moshiProvider;

  public TokenRefreshServiceFactory(Provider<IdpApi> apiProvider,
      Provider<Moshi> moshiProvider) {
    this.apiProvider = apiProvider;
    this.moshiProvider = moshiProvider;
  }

  public static TokenRefreshServiceFactory create(Provider<IdpApi> apiProvider,
      Provider<Moshi> moshiProvider) {
    return new TokenRefreshServiceFactory(apiProvider, moshiProvider);
  }

  public static TokenRefreshService provideService(IdpApi api, Moshi moshi) {
    // Both arguments arrive already resolved and nothing is deferred, so creating the service
    // builds its API and Moshi first.
    TokenRefreshService refreshService = IdpModule.INSTANCE.provideTokenRefreshService(api, moshi);
    return Preconditions.checkNotNull(refreshService, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TokenRefreshService get() {
    // The API is resolved before Moshi, and both are resolved again on each call.
    return provideService(apiProvider.get(), moshiProvider.get());
  }
}
