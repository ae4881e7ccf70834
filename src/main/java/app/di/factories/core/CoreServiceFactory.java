/*
 * Assembles an OutletView through LocationModule.provideLocationViewModel from eight injected
 * values. These are an OutletFragment, a LocationItemsRepository, two location use cases, a
 * LocationRepository, an OutletDataSourceFactory, an RxPagedListFactory and a DispatcherProvider.
 * Each get() resolves all eight providers and passes the results in the fixed order the module
 * method takes. provideCoreService makes that same call for callers that already hold the values,
 * and create builds the factory.
 */
package app.di.factories.core;

import app.coroutines.DispatcherProvider;
import k.h.d.t.repository.LocationItemsRepository;
import app.domain.user.GetCurrentLocationUseCase;
import app.domain.user.GetLocationAndAddressesUseCase;
import app.engagement.LocationRepository;
import app.resources5.OutletView;
import app.paging.RxPagedListFactory;
import app.payment.factory.OutletDataSourceFactory;
import app.payment.inject.OutletFragment;
import dagger.internal.Preconditions;

public final class CoreServiceFactory implements dagger.internal.Factory<OutletView> {
    public final LocationModule module;

    public final javax.inject.Provider<OutletFragment> repositoryProvider;

    public final javax.inject.Provider<LocationItemsRepository> clientProvider;

    public final javax.inject.Provider<GetCurrentLocationUseCase> apiProvider;

    public final javax.inject.Provider<GetLocationAndAddressesUseCase> sessionProvider;

    public final javax.inject.Provider<LocationRepository> cacheProvider;

    /**
     * tokenProvider delivers the OutletDataSourceFactory, which the module receives in its
     * tokenStore slot.
     */
    public final javax.inject.Provider<OutletDataSourceFactory> tokenProvider;

    /**
     * localeProvider delivers the RxPagedListFactory and analyticsProvider the DispatcherProvider,
     * so match these fields by type when wiring.
     */
    public final javax.inject.Provider<RxPagedListFactory> localeProvider;

    public final javax.inject.Provider<DispatcherProvider> analyticsProvider;

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public CoreServiceFactory(LocationModule module, javax.inject.Provider<OutletFragment> repositoryProvider, javax.inject.Provider<LocationItemsRepository> clientProvider, javax.inject.Provider<GetCurrentLocationUseCase> apiProvider, javax.inject.Provider<GetLocationAndAddressesUseCase> sessionProvider, javax.inject.Provider<LocationRepository> cacheProvider, javax.inject.Provider<OutletDataSourceFactory> tokenProvider, javax.inject.Provider<RxPagedListFactory> localeProvider, javax.inject.Provider<DispatcherProvider> analyticsProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.clientProvider = clientProvider;
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
        this.tokenProvider = tokenProvider;
        this.localeProvider = localeProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static CoreServiceFactory create(LocationModule module, javax.inject.Provider<OutletFragment> repositoryProvider, javax.inject.Provider<LocationItemsRepository> clientProvider, javax.inject.Provider<GetCurrentLocationUseCase> apiProvider, javax.inject.Provider<GetLocationAndAddressesUseCase> sessionProvider, javax.inject.Provider<LocationRepository> cacheProvider, javax.inject.Provider<OutletDataSourceFactory> tokenProvider, javax.inject.Provider<RxPagedListFactory> localeProvider, javax.inject.Provider<DispatcherProvider> analyticsProvider) {
        return new CoreServiceFactory(module, repositoryProvider, clientProvider, apiProvider, sessionProvider, cacheProvider, tokenProvider, localeProvider, analyticsProvider);
    }

    public static OutletView provideCoreService(LocationModule instance, OutletFragment fragment, LocationItemsRepository repository, GetCurrentLocationUseCase store, GetLocationAndAddressesUseCase clientSession, LocationRepository cacheRepository, OutletDataSourceFactory tokenStore, RxPagedListFactory coroutineStore, DispatcherProvider analytics) {
        // Parameter names such as tokenStore and coroutineStore are only positional labels: the
        // OutletDataSourceFactory and RxPagedListFactory fill those slots. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(instance.provideLocationViewModel(fragment, repository, store, clientSession, cacheRepository, tokenStore, coroutineStore, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OutletView get() {
        // Every call asks all eight providers again, in field order, before invoking the module.
        return provideCoreService(this.module, this.repositoryProvider.get(), this.clientProvider.get(), this.apiProvider.get(), this.sessionProvider.get(), this.cacheProvider.get(), this.tokenProvider.get(), this.localeProvider.get(), this.analyticsProvider.get());
    }
}
