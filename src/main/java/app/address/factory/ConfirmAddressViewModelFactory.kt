/*
 * Provides NewAddressDetailsFragment with a NewAddressDetailsPresenter stored in that fragment's
 * ViewModelStore. The factory lambda builds the presenter from the fragment's args and the passed
 * use cases, and ViewModelProviders invokes it only when no stored presenter exists.
 */
package app.address.factory

import address.details.AddressDetailsContract
import address.details.NewAddressDetailsFragment
import address.details.NewAddressDetailsPresenter
import address.form.ToggleableLocationValidator
import address.usecase.CreateAddressUseCase
import address.usecase.ReverseGeocodeLocationUseCase
import androidx.lifecycle.ViewModelProviders
import app.address.picker.AddressPickerActions
import app.android.ViewModelFactories.viewModelFactory
import app.coroutines.DispatcherProvider
import app.domain.user.UserRemovalAction

object ConfirmAddressViewModelFactory {

    /**
     * Same construction as AddressFormViewModelFactory, but for NewAddressDetailsFragment; each
     * fragment gets its own NewAddressDetailsPresenter.
     */
    @JvmStatic fun createViewModel(fragment: NewAddressDetailsFragment,
                        createAddressUseCase: CreateAddressUseCase,
                        reverseGeocodeLocationUseCase: ReverseGeocodeLocationUseCase,
                        updateAppStateUseCase: UserRemovalAction,
                        requiredValidator: ToggleableLocationValidator,
                        fullValidator: ToggleableLocationValidator,
                        analytics: AddressPickerActions,
                        dispatchers: DispatcherProvider): AddressDetailsContract {
        val factory = viewModelFactory(fragment) {
            // Arguments are positional, so their order must match the presenter's constructor,
            // with the required validator placed before the full one.
            NewAddressDetailsPresenter(it.args, createAddressUseCase, reverseGeocodeLocationUseCase,
                                       updateAppStateUseCase, requiredValidator, fullValidator,
                                       analytics, dispatchers)
        }
        // Later calls for the same fragment return the stored presenter, and the dependencies
        // passed in those calls go unused.
        return ViewModelProviders.of(fragment, factory).get(NewAddressDetailsPresenter::class.java)
    }
}
