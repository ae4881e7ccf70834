/*
 * Creates the address list picker's presenter for AddressPickerFragment and keeps it in the
 * fragment's ViewModelStore. The factory lambda passes the fragment's args along with use cases,
 * repositories, a searcher and an AddressCallbacks router to AddressPickerPresenterImpl, and the
 * caller receives it through the AddressPickerPresenter interface.
 */
package app.address.factory

import address.listpicker.AddressCallbacks
import address.listpicker.AddressPickerFragment
import address.listpicker.AddressPickerPresenter
import address.listpicker.AddressPickerPresenterImpl
import address.usecase.RemoveAddressUseCase
import address.usecase.ToggleHideAddressUseCase
import androidx.lifecycle.ViewModelProviders
import app.address.picker.AddressPickerActions
import app.address.search.AddressSearcher
import app.android.ViewModelFactories.viewModelFactory
import app.coroutines.DispatcherProvider
import k.h.d.t.repository.AddressesRepository
import k.h.d.t.repository.LocationItemsRepository
import app.domain.user.GetLocationAndAddressesUseCase
import app.domain.user.UserRemovalAction
import app.engagement.LocationRepository

object LocationAddressesViewModelFactory {

    /**
     * Returns the fragment-scoped AddressPickerPresenterImpl typed as
     * address.listpicker.AddressPickerPresenter, not the mappicker class of the same name.
     */
    @JvmStatic fun createViewModel(fragment: AddressPickerFragment,
                        getLocationAndAddressesUseCase: GetLocationAndAddressesUseCase,
                        updateAppStateUseCase: UserRemovalAction,
                        locationManager: LocationRepository,
                        addressSearcher: AddressSearcher,
                        analytics: AddressPickerActions,
                        removeAddressUseCase: RemoveAddressUseCase,
                        toggleHideAddressUseCase: ToggleHideAddressUseCase,
                        locationItemsRepository: LocationItemsRepository,
                        addressesRepository: AddressesRepository,
                        router: AddressCallbacks,
                        dispatchers: DispatcherProvider): AddressPickerPresenter {
        // Runs only when the fragment's ViewModelStore lacks an AddressPickerPresenterImpl; otherwise
        // the stored instance is returned and these dependencies go unused.
        val factory = viewModelFactory(fragment) {
            // Named arguments bind each of the twelve values to its parameter by name, so two
            // parameters of the same type cannot be swapped by position.
            AddressPickerPresenterImpl(
                args = it.args,
                getLocationAndAddressesUseCase = getLocationAndAddressesUseCase,
                updateAppStateUseCase = updateAppStateUseCase,
                locationManager = locationManager,
                addressSearcher = addressSearcher,
                analytics = analytics,
                removeAddressUseCase = removeAddressUseCase,
                toggleHideAddressUseCase = toggleHideAddressUseCase,
                locationItemsRepository = locationItemsRepository,
                addressesRepository = addressesRepository,
                router = router,
                dispatchers = dispatchers
            )
        }
        // Keyed by AddressPickerPresenterImpl, the class the factory builds, so lookups elsewhere
        // must use the same class.
        return ViewModelProviders.of(fragment, factory).get(AddressPickerPresenterImpl::class.java)
    }
}
