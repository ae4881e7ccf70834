package app;

import app.cache.inject.UserManager;
import t.w_2;

public final class PaymentFactory implements l.d.d<AuthProvider> {
  public final p.a.a<UserManager> configProvider;

  public final p.a.a<w_2> serviceProvider;

  public PaymentFactory(p.a.a<UserManager> configProvider, p.a.a<w_2> serviceProvider) {
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
  }

  public static PaymentFactory create(p.a.a<UserManager> configProvider, p.a.a<w_2> serviceProvider) {
    return new PaymentFactory(configProvider, serviceProvider);
  }

  @Override
  public AuthProvider get() {
    // Every call builds a new AuthProvider. The user manager must come first and the
    // serviceProvider value second, matching the constructor.
    return new AuthProvider(configProvider.get(), serviceProvider.get());
  }
}
