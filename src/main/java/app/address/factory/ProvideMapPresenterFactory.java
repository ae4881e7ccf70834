/*
 * Builds an AddressDetailsContract for an AddressDetailsFragment by passing eight values to
 * AddressFormViewModelFactory.createViewModel. The constructor and create only store the
 * providers. get() reads one value from each in field order and hands them to the static
 * provideMapPresenter, which can also be called with instances directly. A null view model is
 * turned into a NullPointerException there, so get() never returns null.
 */
package app.address.factory;

import app.domain.user.UserRemovalAction;
import app.coroutines.DispatcherProvider;
import address.usecase.CreateAddressUseCase;
import address.usecase.ReverseGeocodeLocationUseCase;
import app.address.picker.AddressPickerActions;
import address.form.ToggleableLocationValidator;
import address.details.AddressDetailsContract;
import address.details.AddressDetailsFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMapPresenterFactory implements Factory<AddressDetailsContract> {
    /**
     * Supplies the fragment passed first to createViewModel; it is read again on every get() call.
     */
    public final Provider<AddressDetailsFragment> presenterProvider;

    /**
     * Feeds the second argument of createViewModel.
     */
    public final Provider<CreateAddressUseCase> addressUseCaseProvider;

    /**
     * Feeds the third argument of createViewModel.
     */
    public final Provider<ReverseGeocodeLocationUseCase> mapperProvider;

    /**
     * Feeds the fourth argument of createViewModel.
     */
    public final Provider<UserRemovalAction> locationProvider;

    /**
     * First of two ToggleableLocationValidator providers, feeding the fifth argument while
     * sessionProvider feeds the sixth; because the types match, swapping them would still compile
     * but pass the validators reversed.
     */
    public final Provider<ToggleableLocationValidator> repositoryProvider;

    public final Provider<ToggleableLocationValidator> sessionProvider;

    public final Provider<AddressPickerActions> configProvider;

    public final Provider<DispatcherProvider> clockProvider;

    /**
     * Stores the providers without null checks; a null provider fails only when get() calls it.
     */
    public ProvideMapPresenterFactory(Provider<AddressDetailsFragment> presenterProvider,
                                      Provider<CreateAddressUseCase> addressUseCaseProvider,
                                      Provider<ReverseGeocodeLocationUseCase> mapperProvider,
                                      Provider<UserRemovalAction> locationProvider,
                                      Provider<ToggleableLocationValidator> repositoryProvider,
                                      Provider<ToggleableLocationValidator> sessionProvider,
                                      Provider<AddressPickerActions> configProvider,
                                      Provider<DispatcherProvider> clockProvider) {
        this.presenterProvider = presenterProvider;
        this.addressUseCaseProvider = addressUseCaseProvider;
        this.mapperProvider = mapperProvider;
        this.locationProvider = locationProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Forwards to the constructor with the arguments in the same order.
     */
    public static ProvideMapPresenterFactory create(Provider<AddressDetailsFragment> presenterProvider,
                                                    Provider<CreateAddressUseCase> addressUseCaseProvider,
                                                    Provider<ReverseGeocodeLocationUseCase> mapperProvider,
                                                    Provider<UserRemovalAction> locationProvider,
                                                    Provider<ToggleableLocationValidator> repositoryProvider,
                                                    Provider<ToggleableLocationValidator> sessionProvider,
                                                    Provider<AddressPickerActions> configProvider,
                                                    Provider<DispatcherProvider> clockProvider) {
        return new ProvideMapPresenterFactory(presenterProvider, addressUseCaseProvider, mapperProvider,
                locationProvider, repositoryProvider, sessionProvider, configProvider, clockProvider);
    }

    /**
     * Static form of the build step for callers that already hold the instances; the parameters
     * reach createViewModel in the order received.
     */
    public static AddressDetailsContract provideMapPresenter(AddressDetailsFragment state,
                                                             CreateAddressUseCase addressUseCase,
                                                             ReverseGeocodeLocationUseCase mapper,
                                                             UserRemovalAction location,
                                                             ToggleableLocationValidator repository,
                                                             ToggleableLocationValidator session,
                                                             AddressPickerActions config,
                                                             DispatcherProvider clock) {
        // checkNotNull returns a non-null view model unchanged and otherwise throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(AddressFormViewModelFactory.createViewModel( state,
                addressUseCase, mapper,location, repository,  session, config,clock),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AddressDetailsContract get() {
        // Arguments are evaluated left to right, so presenterProvider is asked first; each call
        // builds a new contract, and nothing is cached here.
        return provideMapPresenter(presenterProvider.get(), addressUseCaseProvider.get(), mapperProvider.get(),
                locationProvider.get(), repositoryProvider.get(), sessionProvider.get(), configProvider.get(), clockProvider.get());
    }
}
