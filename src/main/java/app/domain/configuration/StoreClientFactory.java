/*
 * Provides SetupAppOpenUseCaseImpl instances built from an AuthRepository and an ApiService. The
 * providers for both are stored at construction and resolved on each get() call.
 */
package app.domain.configuration;

import app.cache.inject.AuthRepository;
import app.network.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreClientFactory implements Factory<SetupAppOpenUseCaseImpl> {
  public final Provider<AuthRepository> storeProvider;

  public final Provider<ApiService> clientProvider;

  public StoreClientFactory(Provider<AuthRepository> storeProvider,
      Provider<ApiService> clientProvider) {
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public SetupAppOpenUseCaseImpl get() {
    // Unlike the other configuration factories, this one passes the AuthRepository first,
    // following this implementation's constructor.
    return new SetupAppOpenUseCaseImpl(storeProvider.get(), clientProvider.get());
  }

  public static StoreClientFactory create(Provider<AuthRepository> storeProvider,
      Provider<ApiService> clientProvider) {
    return new StoreClientFactory(storeProvider, clientProvider);
  }
}
