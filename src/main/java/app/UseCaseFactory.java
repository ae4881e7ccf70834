/*
 * Dagger factory that wraps a single UserManager provider and builds a new UserInfoProvider from
 * it each time get() is called.
 */
package app;

import app.cache.inject.UserManager;

public final class UseCaseFactory implements dagger.internal.Factory<UserInfoProvider> {
  public final javax.inject.Provider<UserManager> gatewayProvider;

  public UseCaseFactory(javax.inject.Provider<UserManager> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  public static UseCaseFactory create(javax.inject.Provider<UserManager> gatewayProvider) {
    return new UseCaseFactory(gatewayProvider);
  }

  @Override
  public UserInfoProvider get() {
    // The UserManager is fetched at call time, not when the factory is built.
    return new UserInfoProvider(gatewayProvider.get());
  }
}
