/*
 * The constructor and create only store the seven providers. get() takes one value from each in
 * field order and passes them to the static provideRouter. provideRouter can also be called
 * directly with instances, and it rejects a null view model with NullPointerException.
 */
package app.address.factory;

import app.engagement.LocationRepository;
import app.coroutines.DispatcherProvider;
import app.address.search.AddressSearcher;
import address.usecase.NearbyAddressesUseCase;
import app.address.picker.AddressPickerActions;
import address.mappicker.AddNewAddressFragment;
import address.mappicker.AddressPickerRouter;
import address.mappicker.AddressPickerPresenterContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds an AddressPickerPresenterContract for an AddNewAddressFragment from seven providers
 * through NearbyViewModelFactory.createViewModel.
 */
public final class ProvideRouterFactory implements Factory<AddressPickerPresenterContract> {
    /**
     * Supplies the fragment passed first to createViewModel, read again on each get() call.
     */
    public final Provider<AddNewAddressFragment> routerStateProvider;

    /**
     * Feeds the second argument of createViewModel.
     */
    public final Provider<LocationRepository> routerProvider;

    /**
     * Feeds the third argument of createViewModel.
     */
    public final Provider<NearbyAddressesUseCase> routeDataProvider;

    /**
     * Feeds the fourth argument of createViewModel.
     */
    public final Provider<AddressSearcher> routeFactoryProvider;

    /**
     * Feeds the fifth argument of createViewModel.
     */
    public final Provider<AddressPickerActions> repositoryProvider;

    /**
     * Feeds the sixth argument; provideRouter receives this value as state1, separate from state,
     * which holds the fragment.
     */
    public final Provider<AddressPickerRouter> stateProvider;

    public final Provider<DispatcherProvider> clockProvider;

    /**
     * No two parameters share a declared type; providers are stored without null checks, so a null
     * one fails only in get().
     */
    public ProvideRouterFactory(Provider<AddNewAddressFragment> routerStateProvider,
                                Provider<LocationRepository> routerProvider,
                                Provider<NearbyAddressesUseCase> routeDataProvider,
                                Provider<AddressSearcher> routeFactoryProvider, Provider<AddressPickerActions> repositoryProvider, Provider<AddressPickerRouter> stateProvider, Provider<DispatcherProvider> clockProvider) {
        this.routerStateProvider = routerStateProvider;
        this.routerProvider = routerProvider;
        this.routeDataProvider = routeDataProvider;
        this.routeFactoryProvider = routeFactoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.stateProvider = stateProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Forwards to the constructor with the arguments in the same order.
     */
    public static ProvideRouterFactory create(Provider<AddNewAddressFragment> routerStateProvider,
                                              Provider<LocationRepository> routerProvider,
                                              Provider<NearbyAddressesUseCase> routeDataProvider,
                                              Provider<AddressSearcher> routeFactoryProvider, Provider<AddressPickerActions> repositoryProvider, Provider<AddressPickerRouter> stateProvider, Provider<DispatcherProvider> clockProvider) {
        return new ProvideRouterFactory(routerStateProvider, routerProvider, routeDataProvider, routeFactoryProvider, repositoryProvider, stateProvider, clockProvider);
    }

    /**
     * state is the fragment and state1 the AddressPickerRouter; they go to createViewModel in
     * positions one and six.
     */
    public static AddressPickerPresenterContract provideRouter(AddNewAddressFragment state,
                                                  LocationRepository router,
                                                  NearbyAddressesUseCase routeData,
                                                  AddressSearcher routeFactory, AddressPickerActions repository, AddressPickerRouter state1, DispatcherProvider clock) {
        // checkNotNull passes a non-null result through unchanged and otherwise throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(NearbyViewModelFactory.createViewModel(state, router, routeData,
                routeFactory, repository,state1, clock),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AddressPickerPresenterContract get() {
        // Providers are asked left to right, routerStateProvider first and clockProvider last;
        // each call builds a new contract.
        return provideRouter(routerStateProvider.get(), routerProvider.get(), routeDataProvider.get(),
                routeFactoryProvider.get(),repositoryProvider.get(),stateProvider.get(), clockProvider.get());
    }
}
