/*
 * Builds an ApptimizeFeatureManager for dependency injection. The six providers passed in are kept
 * in fields and are not resolved until get() is called. Each get() call then asks every provider
 * for a value and passes the results, in constructor order, to a new ApptimizeFeatureManager. The
 * static create method does nothing but call the constructor.
 */
package app.apptimize;

import app.bootstrap.config.ApplicationConfig;
import app.coroutines.DispatcherProvider;
import app.cache.inject.UserManager;
import app.domain.tracking.TrackingUseCase;
import app.store.LocalStore;
import app.store.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderBundleFactory implements Factory<ApptimizeFeatureManager> {
  public final Provider<RemoteConfig> addressProvider;

  public final Provider<LocalStore> locationProvider;

  public final Provider<UserManager> menuProvider;

  public final Provider<TrackingUseCase> sessionProvider;

  public final Provider<DispatcherProvider> userProvider;

  public final Provider<ApplicationConfig> configProvider;

  public ProviderBundleFactory(Provider<RemoteConfig> addressProvider,
      Provider<LocalStore> locationProvider, Provider<UserManager> menuProvider,
      Provider<TrackingUseCase> sessionProvider, Provider<DispatcherProvider> userProvider,
      Provider<ApplicationConfig> configProvider) {
    this.addressProvider = addressProvider;
    this.locationProvider = locationProvider;
    this.menuProvider = menuProvider;
    this.sessionProvider = sessionProvider;
    this.userProvider = userProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ApptimizeFeatureManager get() {
    // Each call builds a new manager. Whether the six arguments are shared or new each time
    // depends on how each provider scopes its value, not on this factory.
    return new ApptimizeFeatureManager(addressProvider.get(), locationProvider.get(), menuProvider.get(), sessionProvider.get(), userProvider.get(), configProvider.get());
  }

  /**
   * Takes the same six providers in the same order as the constructor and adds no checks of its
   * own.
   */
  public static ProviderBundleFactory create(Provider<RemoteConfig> addressProvider,
      Provider<LocalStore> locationProvider, Provider<UserManager> menuProvider,
      Provider<TrackingUseCase> sessionProvider, Provider<DispatcherProvider> userProvider,
      Provider<ApplicationConfig> configProvider) {
    return new ProviderBundleFactory(addressProvider, locationProvider, menuProvider, sessionProvider, userProvider, configProvider);
  }
}
