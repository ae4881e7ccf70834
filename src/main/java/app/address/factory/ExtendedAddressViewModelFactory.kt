/*
 * Supplies EditAddressDetailsFragment with a retained EditAddressDetailsPresenter for changing or
 * removing an existing address. The factory lambda seeds the presenter with the fragment's
 * locationInfo and the update, remove and nearby use cases, and ViewModelProviders runs it only
 * when the fragment has no stored presenter.
 */
package app.address.factory

import address.edit.presenter.EditAddressDetailsPresenterContract
import address.edit.presenter.EditAddressDetailsFragment
import address.edit.presenter.EditAddressDetailsPresenter
import address.form.LocationValidator
import address.usecase.NearbyAddressesUseCase
import address.usecase.RemoveAddressUseCase
import androidx.lifecycle.ViewModelProviders
import app.address.picker.AddressPickerActions
import app.android.ViewModelFactories.viewModelFactory
import app.coroutines.DispatcherProvider
import com.calvator.now.features.address.domain.usecases.UpdateAddressUseCase

object ExtendedAddressViewModelFactory {

    /**
     * Returns the fragment-scoped EditAddressDetailsPresenter as EditAddressDetailsPresenterContract;
     * both validators are plain LocationValidator here.
     */
    @JvmStatic fun createViewModel(fragment: EditAddressDetailsFragment,
                        updateAddressUseCase: UpdateAddressUseCase,
                        removeAddressUseCase: RemoveAddressUseCase,
                        requiredValidator: LocationValidator,
                        fullValidator: LocationValidator,
                        analytics: AddressPickerActions,
                        nearbyAddressesUseCase: NearbyAddressesUseCase,
                        dispatchers: DispatcherProvider): EditAddressDetailsPresenterContract {
        val factory = viewModelFactory(fragment) {
            // The presenter starts from locationInfo rather than args, unlike the new-address
            // presenters; the positional order places the required validator before the full one.
            EditAddressDetailsPresenter(
                it.locationInfo,
                updateAddressUseCase,
                removeAddressUseCase,
                requiredValidator,
                fullValidator,
                analytics,
                nearbyAddressesUseCase,
                dispatchers)
        }
        // The lookup is keyed by EditAddressDetailsPresenter in the fragment's store, so a
        // retained instance keeps its original locationInfo even if the fragment's value changes
        // later.
        return ViewModelProviders.of(fragment, factory).get(EditAddressDetailsPresenter::class.java)
    }
}
