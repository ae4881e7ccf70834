/*
 * Builds an AddressPickerPresenter for an AddressPickerFragment by passing twelve values to
 * LocationAddressesViewModelFactory.createViewModel. The constructor and create only store twelve
 * providers. get() reads one value from each, left to right in field order, and forwards them to
 * the static provideInteractor, which callers holding the instances can also call directly.
 * provideInteractor turns a null result into a NullPointerException, so get() never returns null.
 */
package app.address.factory;

import app.engagement.LocationRepository;
import k.h.d.t.repository.AddressesRepository;
import k.h.d.t.repository.LocationItemsRepository;
import app.domain.user.GetLocationAndAddressesUseCase;
import app.domain.user.UserRemovalAction;
import app.coroutines.DispatcherProvider;
import app.address.search.AddressSearcher;
import address.usecase.RemoveAddressUseCase;
import address.usecase.ToggleHideAddressUseCase;
import app.address.picker.AddressPickerActions;
import address.listpicker.AddressCallbacks;
import address.listpicker.AddressPickerFragment;
import address.listpicker.AddressPickerPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideInteractorFactory implements Factory<AddressPickerPresenter> {
    /**
     * Supplies the fragment passed first to createViewModel; like every provider here, it is read
     * again on each get() call.
     */
    public final Provider<AddressPickerFragment> stateProvider;

    /**
     * Feeds the second argument of createViewModel.
     */
    public final Provider<GetLocationAndAddressesUseCase> gatewayProvider;

    /**
     * Feeds the third argument of createViewModel.
     */
    public final Provider<UserRemovalAction> locationProvider;

    /**
     * Feeds the fourth argument of createViewModel.
     */
    public final Provider<LocationRepository> mapperProvider;

    /**
     * Feeds the fifth argument of createViewModel.
     */
    public final Provider<AddressSearcher> analyticsProvider;

    /**
     * Feeds the sixth argument of createViewModel.
     */
    public final Provider<AddressPickerActions> configProvider;

    /**
     * Feeds the seventh argument of createViewModel.
     */
    public final Provider<RemoveAddressUseCase> cacheProvider;

    /**
     * Feeds the eighth argument of createViewModel.
     */
    public final Provider<ToggleHideAddressUseCase> resultProvider;

    /**
     * Feeds the ninth argument of createViewModel.
     */
    public final Provider<LocationItemsRepository> pricingProvider;

    /**
     * Feeds the tenth argument of createViewModel.
     */
    public final Provider<AddressesRepository> schedulerProvider;

    /**
     * Feeds the eleventh argument of createViewModel.
     */
    public final Provider<AddressCallbacks> modelProvider;

    /**
     * Feeds the twelfth and last argument of createViewModel.
     */
    public final Provider<DispatcherProvider> clockProvider;

    /**
     * No two of the twelve parameters share a declared type, so each value has exactly one slot it
     * can fill; providers are stored without null checks, so a null provider fails only with a
     * NullPointerException when get() calls it.
     */
    public ProvideInteractorFactory(Provider<AddressPickerFragment> stateProvider,
                                    Provider<GetLocationAndAddressesUseCase> gatewayProvider,
                                    Provider<UserRemovalAction> locationProvider,
                                    Provider<LocationRepository> mapperProvider,
                                    Provider<AddressSearcher> analyticsProvider,
                                    Provider<AddressPickerActions> configProvider,
                                    Provider<RemoveAddressUseCase> cacheProvider,
                                    Provider<ToggleHideAddressUseCase> resultProvider,
                                    Provider<LocationItemsRepository> pricingProvider,
                                    Provider<AddressesRepository> schedulerProvider,
                                    Provider<AddressCallbacks> modelProvider,
                                    Provider<DispatcherProvider> clockProvider) {
        this.stateProvider = stateProvider;
        this.gatewayProvider = gatewayProvider;
        this.locationProvider = locationProvider;
        this.mapperProvider = mapperProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.resultProvider = resultProvider;
        this.pricingProvider = pricingProvider;
        this.schedulerProvider = schedulerProvider;
        this.modelProvider = modelProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Forwards to the constructor with the same twelve arguments in the same order.
     */
    public static ProvideInteractorFactory create(Provider<AddressPickerFragment> stateProvider,
                                                  Provider<GetLocationAndAddressesUseCase> gatewayProvider,
                                                  Provider<UserRemovalAction> locationProvider,
                                                  Provider<LocationRepository> mapperProvider,
                                                  Provider<AddressSearcher> analyticsProvider,
                                                  Provider<AddressPickerActions> configProvider,
                                                  Provider<RemoveAddressUseCase> cacheProvider,
                                                  Provider<ToggleHideAddressUseCase> resultProvider,
                                                  Provider<LocationItemsRepository> pricingProvider,
                                                  Provider<AddressesRepository> schedulerProvider,
                                                  Provider<AddressCallbacks> modelProvider,
                                                  Provider<DispatcherProvider> clockProvider) {
        return new ProvideInteractorFactory(stateProvider, gatewayProvider, locationProvider, mapperProvider,
                analyticsProvider, configProvider, cacheProvider, resultProvider, pricingProvider,
                schedulerProvider, modelProvider, clockProvider);
    }

    /**
     * Static form of the build step for callers that already hold the instances; arguments reach
     * createViewModel in exactly this order, from state through clock.
     */
    public static AddressPickerPresenter provideInteractor(AddressPickerFragment state,
                                                           GetLocationAndAddressesUseCase gateway,
                                                           UserRemovalAction location,
                                                           LocationRepository mapper,
                                                           AddressSearcher analytics,
                                                           AddressPickerActions config,
                                                           RemoveAddressUseCase cache,
                                                           ToggleHideAddressUseCase result,
                                                           LocationItemsRepository pricing,
                                                           AddressesRepository scheduler,
                                                           AddressCallbacks model,
                                                           DispatcherProvider clock) {
        // If createViewModel returns null, checkNotNull throws NullPointerException with this
        // message; otherwise the value passes through unchanged.
        return Preconditions.checkNotNull(LocationAddressesViewModelFactory.createViewModel(state, gateway,
                location, mapper, analytics, config, cache, result, pricing, scheduler, model, clock),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AddressPickerPresenter get() {
        // Java evaluates these arguments left to right, so stateProvider is asked first and
        // clockProvider last; if one provider throws, the providers after it are not asked, and no
        // view model is built.
        return provideInteractor(stateProvider.get(), gatewayProvider.get(), locationProvider.get(),
                mapperProvider.get(), analyticsProvider.get(), configProvider.get(), cacheProvider.get(),
                resultProvider.get(), pricingProvider.get(), schedulerProvider.get(),
                modelProvider.get(), clockProvider.get());
    }
}
