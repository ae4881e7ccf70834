/*
 * Supplies TokenRefreshWorker.Factory objects, each wrapping the DisposableTokenRefresher that the
 * held provider returns when get() runs.
 */
package app.identity;

import com.calvator.superapp.core.identity.TokenRefreshWorker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRefreshWorkerFactory implements Factory<TokenRefreshWorker.Factory> {
  public final Provider<DisposableTokenRefresher> serviceProvider;

  public TokenRefreshWorkerFactory(Provider<DisposableTokenRefresher> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static TokenRefreshWorkerFactory create(
      Provider<DisposableTokenRefresher> serviceProvider) {
    return new TokenRefreshWorkerFactory(serviceProvider);
  }

  /**
   * Builds the worker factory from a refresher the caller already holds.
   */
  public static TokenRefreshWorker.Factory newInstance(DisposableTokenRefresher refresher) {
    return new TokenRefreshWorker.Factory(refresher);
  }

  @Override
  public TokenRefreshWorker.Factory get() {
    // Resolves the refresher on every call, so how many refreshers exist depends on the binding
    // behind serviceProvider.
    return newInstance(serviceProvider.get());
  }
}
