package app;

import app.cache.inject.UserManager;

public final class UseCaseFactory implements l.d.d<UserInfoProvider> {
  public final p.a.a<UserManager> gatewayProvider;

  public UseCaseFactory(p.a.a<UserManager> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  public static UseCaseFactory create(p.a.a<UserManager> gatewayProvider) {
    return new UseCaseFactory(gatewayProvider);
  }

  @Override
  public UserInfoProvider get() {
    // Each call reads gatewayProvider and returns a fresh UserInfoProvider.
    return new UserInfoProvider(gatewayProvider.get());
  }
}
