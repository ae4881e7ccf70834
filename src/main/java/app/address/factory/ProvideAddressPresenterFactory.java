/*
 * Holds eight providers and turns them into one AddressDetailsContract per get() call. create and
 * the constructor only store the providers. get() asks each one for a value, left to right in
 * declaration order, and hands the values to the static provideAddressPresenter. Callers that
 * already hold the instances can call that method directly. It rejects a null result from the
 * view-model factory, so every value returned by get() is non-null.
 */
package app.address.factory;

import app.domain.user.UserRemovalAction;
import app.coroutines.DispatcherProvider;
import address.usecase.CreateAddressUseCase;
import address.usecase.ReverseGeocodeLocationUseCase;
import app.address.picker.AddressPickerActions;
import address.form.ToggleableLocationValidator;
import address.details.AddressDetailsContract;
import address.details.NewAddressDetailsFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds an AddressDetailsContract for a NewAddressDetailsFragment through
 * ConfirmAddressViewModelFactory.createViewModel. It yields the same contract type as
 * ProvideMapPresenterFactory, but from a different fragment and view-model factory.
 */
public final class ProvideAddressPresenterFactory implements Factory<AddressDetailsContract> {
    /**
     * Supplies the fragment passed first to createViewModel; it is read on every get() call, not
     * once at construction.
     */
    public final Provider<NewAddressDetailsFragment> presenterProvider;

    public final Provider<CreateAddressUseCase> mapperProvider;

    public final Provider<ReverseGeocodeLocationUseCase> locationProvider;

    public final Provider<UserRemovalAction> sessionProvider;

    /**
     * First of the two ToggleableLocationValidator providers; it feeds the fifth argument and
     * secondProvider the sixth, and because both have the same type, swapping them still compiles
     * but passes the validators the wrong way round.
     */
    public final Provider<ToggleableLocationValidator> firstProvider;

    public final Provider<ToggleableLocationValidator> secondProvider;

    public final Provider<AddressPickerActions> configProvider;

    public final Provider<DispatcherProvider> clockProvider;

    /**
     * Stores the providers without null checks, so a null provider shows up only later, as a
     * NullPointerException when get() calls it.
     */
    public ProvideAddressPresenterFactory(Provider<NewAddressDetailsFragment> presenterProvider,
                                          Provider<CreateAddressUseCase> mapperProvider,
                                          Provider<ReverseGeocodeLocationUseCase> locationProvider,
                                          Provider<UserRemovalAction> sessionProvider,
                                          Provider<ToggleableLocationValidator> firstProvider,
                                          Provider<ToggleableLocationValidator> secondProvider,
                                          Provider<AddressPickerActions> configProvider,
                                          Provider<DispatcherProvider> clockProvider) {
        this.presenterProvider = presenterProvider;
        this.mapperProvider = mapperProvider;
        this.locationProvider = locationProvider;
        this.sessionProvider = sessionProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Static entry point that only forwards to the constructor, keeping the same argument order.
     */
    public static ProvideAddressPresenterFactory create(Provider<NewAddressDetailsFragment> presenterProvider,
                                                        Provider<CreateAddressUseCase> mapperProvider,
                                                        Provider<ReverseGeocodeLocationUseCase> locationProvider,
                                                        Provider<UserRemovalAction> sessionProvider,
                                                        Provider<ToggleableLocationValidator> firstProvider,
                                                        Provider<ToggleableLocationValidator> secondProvider,
                                                        Provider<AddressPickerActions> configProvider,
                                                        Provider<DispatcherProvider> clockProvider) {
        return new ProvideAddressPresenterFactory(presenterProvider, mapperProvider, locationProvider, sessionProvider, firstProvider, secondProvider, configProvider, clockProvider);
    }

    /**
     * Usable without any Provider when the caller already has the instances; the parameters go to
     * createViewModel in the order received.
     */
    public static AddressDetailsContract provideAddressPresenter(NewAddressDetailsFragment state,
                                                                 CreateAddressUseCase mapper,
                                                                 ReverseGeocodeLocationUseCase location,
                                                                 UserRemovalAction session,
                                                                 ToggleableLocationValidator first,
                                                                 ToggleableLocationValidator second, AddressPickerActions config, DispatcherProvider clock) {
        // checkNotNull returns the view model unchanged when it is non-null and otherwise throws
        // NullPointerException with this message, so a createViewModel that returns null fails
        // here rather than later in the fragment.
        return Preconditions.checkNotNull(ConfirmAddressViewModelFactory.createViewModel( state,mapper, location, session,
                 first, second,config, clock),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AddressDetailsContract get() {
        // Each call builds a new contract from fresh provider values; nothing is cached in this
        // factory, so any reuse depends on the providers themselves.
        return provideAddressPresenter(presenterProvider.get(), mapperProvider.get(), locationProvider.get(),
                sessionProvider.get(), firstProvider.get(), secondProvider.get(), configProvider.get(), clockProvider.get());
    }
}
