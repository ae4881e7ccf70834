/*
 * Three stored providers feed get(), which reads one value from each in order and passes them to
 * the static provideController. That static method can also be called directly, and it rejects a
 * null view model with NullPointerException.
 */
package app.address.factory;

import com.calvator.now.features.address.domain.usecases.UpdateAddressUseCase;
import app.coroutines.DispatcherProvider;
import k.h.n.d.a.b.address.controller.DoorNumberFragment;
import k.h.n.d.a.b.address.controller.UpdateAddressPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds an UpdateAddressPresenter for a DoorNumberFragment from three providers through
 * SimpleAddressViewModelFactory.createViewModel.
 */
public final class ProvideControllerFactory implements Factory<UpdateAddressPresenter> {
    /**
     * Supplies the DoorNumberFragment that is the first argument to createViewModel.
     */
    public final Provider<DoorNumberFragment> controllerStateProvider;

    public final Provider<UpdateAddressUseCase> addressUseCaseProvider;

    public final Provider<DispatcherProvider> clockProvider;

    /**
     * Providers are stored as given with no null check; a null one fails only when get()
     * dereferences it.
     */
    public ProvideControllerFactory(Provider<DoorNumberFragment> controllerStateProvider, Provider<UpdateAddressUseCase> addressUseCaseProvider, Provider<DispatcherProvider> clockProvider) {
        this.controllerStateProvider = controllerStateProvider;
        this.addressUseCaseProvider = addressUseCaseProvider;
        this.clockProvider = clockProvider;
    }

    public static ProvideControllerFactory create(Provider<DoorNumberFragment> controllerStateProvider,
                                                  Provider<UpdateAddressUseCase> addressUseCaseProvider,
                                                  Provider<DispatcherProvider> clockProvider) {
        return new ProvideControllerFactory(controllerStateProvider, addressUseCaseProvider, clockProvider);
    }

    public static UpdateAddressPresenter provideController(DoorNumberFragment controllerState,
                                                           UpdateAddressUseCase addressUseCase, DispatcherProvider clock) {
        // The three arguments keep their order: fragment, UpdateAddressUseCase, then
        // DispatcherProvider; checkNotNull passes a non-null result through unchanged and throws
        // NullPointerException with this message otherwise.
        return Preconditions.checkNotNull(SimpleAddressViewModelFactory.createViewModel(controllerState,
                addressUseCase,   clock), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UpdateAddressPresenter get() {
        // No caching here: each call asks all three providers again and builds a new presenter.
        return provideController(controllerStateProvider.get(), addressUseCaseProvider.get(), clockProvider.get());
    }
}
