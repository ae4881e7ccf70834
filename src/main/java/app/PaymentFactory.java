/*
 * Dagger factory that builds a fresh AuthProvider on every get() call, pulling a UserManager and
 * an Interceptor from its two injected providers. The providers are held as-is and are only read
 * when get() runs, so construction happens lazily.
 */
package app;

import app.cache.inject.UserManager;
import okhttp3.Interceptor;

public final class PaymentFactory implements dagger.internal.Factory<AuthProvider> {
  public final javax.inject.Provider<UserManager> configProvider;

  public final javax.inject.Provider<Interceptor> serviceProvider;

  public PaymentFactory(javax.inject.Provider<UserManager> configProvider, javax.inject.Provider<Interceptor> serviceProvider) {
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
  }

  public static PaymentFactory create(javax.inject.Provider<UserManager> configProvider, javax.inject.Provider<Interceptor> serviceProvider) {
    return new PaymentFactory(configProvider, serviceProvider);
  }

  @Override
  public AuthProvider get() {
    // The arguments are fetched in constructor order, the UserManager first and then the
    // Interceptor, each through its own provider on every call.
    return new AuthProvider(configProvider.get(), serviceProvider.get());
  }
}
