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
import l.d.g_2;

/**
 * Builds an OutletView through LocationModule.provideLocationViewModel, using eight providers plus
 * the module instance.
 */
public final class CoreServiceFactory implements l.d.d<OutletView> {
    public final LocationModule module;

    public final p.a.a<OutletFragment> repositoryProvider;

    public final p.a.a<LocationItemsRepository> clientProvider;

    public final p.a.a<GetCurrentLocationUseCase> apiProvider;

    public final p.a.a<GetLocationAndAddressesUseCase> sessionProvider;

    public final p.a.a<LocationRepository> cacheProvider;

    public final p.a.a<OutletDataSourceFactory> tokenProvider;

    public final p.a.a<RxPagedListFactory> localeProvider;

    public final p.a.a<DispatcherProvider> analyticsProvider;

    /**
     * Providers are only stored here and nothing is resolved until get() runs. Wire by declared
     * type, not by field name: analyticsProvider carries the DispatcherProvider and localeProvider
     * the RxPagedListFactory.
     */
    public CoreServiceFactory(LocationModule module, p.a.a<OutletFragment> repositoryProvider, p.a.a<LocationItemsRepository> clientProvider, p.a.a<GetCurrentLocationUseCase> apiProvider, p.a.a<GetLocationAndAddressesUseCase> sessionProvider, p.a.a<LocationRepository> cacheProvider, p.a.a<OutletDataSourceFactory> tokenProvider, p.a.a<RxPagedListFactory> localeProvider, p.a.a<DispatcherProvider> analyticsProvider) {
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

    public static CoreServiceFactory create(LocationModule module, p.a.a<OutletFragment> repositoryProvider, p.a.a<LocationItemsRepository> clientProvider, p.a.a<GetCurrentLocationUseCase> apiProvider, p.a.a<GetLocationAndAddressesUseCase> sessionProvider, p.a.a<LocationRepository> cacheProvider, p.a.a<OutletDataSourceFactory> tokenProvider, p.a.a<RxPagedListFactory> localeProvider, p.a.a<DispatcherProvider> analyticsProvider) {
        return new CoreServiceFactory(module, repositoryProvider, clientProvider, apiProvider, sessionProvider, cacheProvider, tokenProvider, localeProvider, analyticsProvider);
    }

    /**
     * This method is static, so a caller that already holds resolved instances can use it without
     * a factory. Arguments go to the module in this exact order.
     */
    public static OutletView provideCoreService(LocationModule instance, OutletFragment fragment, LocationItemsRepository repository, GetCurrentLocationUseCase store, GetLocationAndAddressesUseCase clientSession, LocationRepository cacheRepository, OutletDataSourceFactory tokenStore, RxPagedListFactory coroutineStore, DispatcherProvider analytics) {
        return g_2.c(instance.provideLocationViewModel(fragment, repository, store, clientSession, cacheRepository, tokenStore, coroutineStore, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OutletView get() {
        return provideCoreService(this.module, this.repositoryProvider.get(), this.clientProvider.get(), this.apiProvider.get(), this.sessionProvider.get(), this.cacheProvider.get(), this.tokenProvider.get(), this.localeProvider.get(), this.analyticsProvider.get());
    }
}
