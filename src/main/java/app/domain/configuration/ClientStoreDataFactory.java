/*
 * Builds ApiUpdateInfoConfigUseCase instances from an ApiService provider and an AuthRepository
 * provider kept in fields. Both providers are resolved again on every get() call, so no use case
 * exists until one is requested.
 */
package app.domain.configuration;

import app.cache.inject.AuthRepository;
import app.network.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientStoreDataFactory implements Factory<ApiUpdateInfoConfigUseCase> {
  public final Provider<ApiService> clientProvider;

  public final Provider<AuthRepository> storeProvider;

  public ClientStoreDataFactory(Provider<ApiService> clientProvider,
      Provider<AuthRepository> storeProvider) {
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ApiUpdateInfoConfigUseCase get() {
    // The ApiService goes first and the AuthRepository second. This order must follow the use
    // case's constructor, because the values are passed by position.
    return new ApiUpdateInfoConfigUseCase(clientProvider.get(), storeProvider.get());
  }

  public static ClientStoreDataFactory create(Provider<ApiService> clientProvider,
      Provider<AuthRepository> storeProvider) {
    return new ClientStoreDataFactory(clientProvider, storeProvider);
  }
}
