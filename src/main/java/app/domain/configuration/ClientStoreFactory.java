/*
 * Builds ApiGetInfoConfigUseCase instances from an ApiService provider and an AuthRepository
 * provider stored at construction. Both are resolved inside get() and handed to the use case's
 * constructor in that order.
 */
package app.domain.configuration;

import app.cache.inject.AuthRepository;
import app.network.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientStoreFactory implements Factory<ApiGetInfoConfigUseCase> {
  public final Provider<ApiService> clientProvider;

  public final Provider<AuthRepository> storeProvider;

  public ClientStoreFactory(Provider<ApiService> clientProvider,
      Provider<AuthRepository> storeProvider) {
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ApiGetInfoConfigUseCase get() {
    // A new use case object is made on each call. Any sharing comes only from what the two
    // providers return.
    return new ApiGetInfoConfigUseCase(clientProvider.get(), storeProvider.get());
  }

  public static ClientStoreFactory create(Provider<ApiService> clientProvider,
      Provider<AuthRepository> storeProvider) {
    return new ClientStoreFactory(clientProvider, storeProvider);
  }
}
