package app.identity.di;

import com.calvator.auth.core.idp.network.IdpApi;
import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import k.t.a.t_2;

public final class TokenRefreshServiceFactory implements Factory<TokenRefreshService> {
  public final Provider<IdpApi> apiProvider;

  /**
   * This t_2 comes from package k.t.a. It is a different type from the w.t_2 that IdpApiFactory
   * consumes.
   */
  public final Provider<t_2> tokenProvider;

  public TokenRefreshServiceFactory(Provider<IdpApi> apiProvider,
      Provider<t_2> tokenProvider) {
    this.apiProvider = apiProvider;
    this.tokenProvider = tokenProvider;
  }

  public static TokenRefreshServiceFactory create(Provider<IdpApi> apiProvider,
      Provider<t_2> tokenProvider) {
    return new TokenRefreshServiceFactory(apiProvider, tokenProvider);
  }

  /**
   * A null service from IdpModule throws NullPointerException here.
   */
  public static TokenRefreshService provideService(IdpApi api, t_2 tokenProvider) {
    TokenRefreshService refreshService = IdpModule.INSTANCE.provideTokenRefreshService(api, tokenProvider);
    return Preconditions.checkNotNull(refreshService, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TokenRefreshService get() {
    return provideService(apiProvider.get(), tokenProvider.get());
  }
}
