/*
 * Builds the address-details presenter for AddressDetailsFragment through the ViewModel framework.
 * createViewModel wraps a constructor call in a factory and asks ViewModelProviders for the
 * fragment's stored NewAddressDetailsPresenter, so the constructor runs only when none exists yet.
 */
package app.address.factory

import address.details.AddressDetailsContract
import address.details.AddressDetailsFragment
import address.details.NewAddressDetailsPresenter
import address.form.ToggleableLocationValidator
import address.usecase.CreateAddressUseCase
import address.usecase.ReverseGeocodeLocationUseCase
import androidx.lifecycle.ViewModelProviders
import app.address.picker.AddressPickerActions
import app.android.ViewModelFactories.viewModelFactory
import app.coroutines.DispatcherProvider
import app.domain.user.UserRemovalAction

object AddressFormViewModelFactory {

    /**
     * Both validators share the ToggleableLocationValidator type and are passed as required and
     * then full, so swapping the two arguments would still compile.
     */
    @JvmStatic fun createViewModel(fragment: AddressDetailsFragment,
                        createAddressUseCase: CreateAddressUseCase,
                        reverseGeocodeLocationUseCase: ReverseGeocodeLocationUseCase,
                        updateAppStateUseCase: UserRemovalAction,
                        requiredValidator: ToggleableLocationValidator,
                        fullValidator: ToggleableLocationValidator,
                        analytics: AddressPickerActions,
                        dispatchers: DispatcherProvider): AddressDetailsContract {
        val factory = viewModelFactory(fragment) {
            // The lambda captures these dependencies; a retained presenter keeps the ones from its
            // first creation.
            NewAddressDetailsPresenter(it.args,
                                       createAddressUseCase,
                                       reverseGeocodeLocationUseCase,
                                       updateAppStateUseCase,
                                       requiredValidator,
                                       fullValidator,
                                       analytics,
                                       dispatchers)
        }
        // The lookup is keyed by class in the fragment's ViewModelStore, so repeated calls for one
        // fragment return the same instance as AddressDetailsContract.
        return ViewModelProviders.of(fragment, factory).get(NewAddressDetailsPresenter::class.java)
    }
}
