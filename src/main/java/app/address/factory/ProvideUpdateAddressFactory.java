/*
 * The constructor and create only store the eight providers. get() reads one value from each in
 * field order and passes them to the static provideUpdateAddress. provideUpdateAddress can also be
 * called directly, and it turns a null view model into a NullPointerException, so get() never
 * returns null.
 */
package app.address.factory;

import app.coroutines.DispatcherProvider;
import address.usecase.NearbyAddressesUseCase;
import address.usecase.RemoveAddressUseCase;
import app.address.picker.AddressPickerActions;
import address.form.LocationValidator;
import address.edit.presenter.EditAddressDetailsPresenterContract;
import address.edit.presenter.EditAddressDetailsFragment;
import com.calvator.now.features.address.domain.usecases.UpdateAddressUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds an EditAddressDetailsPresenterContract for an EditAddressDetailsFragment from eight
 * providers through ExtendedAddressViewModelFactory.createViewModel.
 */
public final class ProvideUpdateAddressFactory implements Factory<EditAddressDetailsPresenterContract> {
    /**
     * Supplies the fragment passed first to createViewModel; it is read again on every get() call.
     */
    public final Provider<EditAddressDetailsFragment> presenterProvider;

    /**
     * Feeds the second argument of createViewModel.
     */
    public final Provider<UpdateAddressUseCase> addressUseCaseProvider;

    /**
     * Feeds the third argument of createViewModel.
     */
    public final Provider<RemoveAddressUseCase> mapperProvider;

    /**
     * First of two LocationValidator providers, feeding the fourth argument while
     * secondScreenProvider feeds the fifth; the types match, so swapping them still compiles but
     * passes the validators reversed.
     */
    public final Provider<LocationValidator> firstScreenProvider;

    public final Provider<LocationValidator> secondScreenProvider;

    /**
     * Feeds the sixth argument of createViewModel.
     */
    public final Provider<AddressPickerActions> configProvider;

    /**
     * Feeds the seventh argument of createViewModel.
     */
    public final Provider<NearbyAddressesUseCase> repositoryProvider;

    /**
     * Feeds the eighth and last argument of createViewModel.
     */
    public final Provider<DispatcherProvider> clockProvider;

    /**
     * Stores the providers without null checks; a null provider fails only when get() calls it.
     */
    public ProvideUpdateAddressFactory(Provider<EditAddressDetailsFragment> presenterProvider,
                                       Provider<UpdateAddressUseCase> addressUseCaseProvider,
                                       Provider<RemoveAddressUseCase> mapperProvider,
                                       Provider<LocationValidator> firstScreenProvider,
                                       Provider<LocationValidator> secondScreenProvider,
                                       Provider<AddressPickerActions> configProvider,
                                       Provider<NearbyAddressesUseCase> repositoryProvider,
                                       Provider<DispatcherProvider> clockProvider) {
        this.presenterProvider = presenterProvider;
        this.addressUseCaseProvider = addressUseCaseProvider;
        this.mapperProvider = mapperProvider;
        this.firstScreenProvider = firstScreenProvider;
        this.secondScreenProvider = secondScreenProvider;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Forwards to the constructor with the same argument order.
     */
    public static ProvideUpdateAddressFactory create(Provider<EditAddressDetailsFragment> presenterProvider,
                                                     Provider<UpdateAddressUseCase> addressUseCaseProvider,
                                                     Provider<RemoveAddressUseCase> mapperProvider,
                                                     Provider<LocationValidator> firstScreenProvider,
                                                     Provider<LocationValidator> secondScreenProvider,
                                                     Provider<AddressPickerActions> configProvider,
                                                     Provider<NearbyAddressesUseCase> repositoryProvider,
                                                     Provider<DispatcherProvider> clockProvider) {
        return new ProvideUpdateAddressFactory(presenterProvider, addressUseCaseProvider, mapperProvider, firstScreenProvider, secondScreenProvider, configProvider, repositoryProvider, clockProvider);
    }

    /**
     * Static form for callers that already hold the instances; firstScreen must stay before
     * secondScreen, since both are LocationValidator and a swap would not be caught by type.
     */
    public static EditAddressDetailsPresenterContract provideUpdateAddress(EditAddressDetailsFragment state,
                                                   UpdateAddressUseCase addressUseCase,
                                                   RemoveAddressUseCase mapper,
                                                   LocationValidator firstScreen,
                                                   LocationValidator secondScreen, AddressPickerActions config, NearbyAddressesUseCase repository, DispatcherProvider clock) {
        // checkNotNull returns a non-null view model unchanged; a null one throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(ExtendedAddressViewModelFactory.createViewModel(
                state,   addressUseCase,
                 mapper, firstScreen,
                 secondScreen,config,repository,clock),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EditAddressDetailsPresenterContract get() {
        // Evaluated left to right, so presenterProvider is asked first and clockProvider last;
        // each call builds a new contract, with nothing cached here.
        return provideUpdateAddress(presenterProvider.get(),addressUseCaseProvider.get(), mapperProvider.get(), firstScreenProvider.get(), secondScreenProvider.get(), configProvider.get(), repositoryProvider.get(), clockProvider.get());
    }
}
