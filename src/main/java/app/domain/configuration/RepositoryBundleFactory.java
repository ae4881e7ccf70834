/*
 * Assembles an UpdateAppStateUseCase from six injected collaborators. Two of them,
 * SetupAppOpenUseCase and UpdateInfoConfigUseCase, are other use cases in this package, so
 * resolving this one also resolves theirs. The providers are captured at construction and only
 * resolved inside get(). Nothing is created until a use case is requested, and each request yields
 * a new instance.
 */
package app.domain.configuration;

import app.cache.inject.CityStore;
import app.cache.location.FallbackCityInteractor;
import app.coroutines.DispatcherProvider;
import k.h.d.t.repository.LocationItemsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryBundleFactory implements Factory<UpdateAppStateUseCase> {
  public final Provider<CityStore> contextProvider;

  public final Provider<SetupAppOpenUseCase> dataProvider;

  public final Provider<FallbackCityInteractor> mapperProvider;

  public final Provider<LocationItemsRepository> retrofitProvider;

  public final Provider<UpdateInfoConfigUseCase> repositoryProvider;

  public final Provider<DispatcherProvider> userProvider;

  /**
   * Parameters must arrive in the same order as the use case's constructor arguments, because
   * get() passes the fields through by position.
   */
  public RepositoryBundleFactory(Provider<CityStore> contextProvider,
      Provider<SetupAppOpenUseCase> dataProvider, Provider<FallbackCityInteractor> mapperProvider,
      Provider<LocationItemsRepository> retrofitProvider,
      Provider<UpdateInfoConfigUseCase> repositoryProvider,
      Provider<DispatcherProvider> userProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.mapperProvider = mapperProvider;
    this.retrofitProvider = retrofitProvider;
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public UpdateAppStateUseCase get() {
    // Argument order must match the constructor: CityStore, SetupAppOpenUseCase,
    // FallbackCityInteractor, LocationItemsRepository, UpdateInfoConfigUseCase,
    // DispatcherProvider.
    return new UpdateAppStateUseCase(contextProvider.get(), dataProvider.get(), mapperProvider.get(), retrofitProvider.get(), repositoryProvider.get(), userProvider.get());
  }

  /**
   * Static entry point that takes the providers in constructor order. It adds no checks, so a null
   * provider only fails later, with a NullPointerException inside get().
   */
  public static RepositoryBundleFactory create(Provider<CityStore> contextProvider,
      Provider<SetupAppOpenUseCase> dataProvider, Provider<FallbackCityInteractor> mapperProvider,
      Provider<LocationItemsRepository> retrofitProvider,
      Provider<UpdateInfoConfigUseCase> repositoryProvider,
      Provider<DispatcherProvider> userProvider) {
    return new RepositoryBundleFactory(contextProvider, dataProvider, mapperProvider, retrofitProvider, repositoryProvider, userProvider);
  }
}
