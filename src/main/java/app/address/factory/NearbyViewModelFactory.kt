/*
 * Creates the map-based address picker presenter for AddNewAddressFragment and retains it in that
 * fragment's ViewModelStore. The factory lambda combines the fragment's args with location,
 * nearby-address and search sources, analytics and an AddressPickerRouter.
 */
package app.address.factory

import address.mappicker.AddNewAddressFragment
import address.mappicker.AddressPickerPresenter
import address.mappicker.AddressPickerRouter
import address.mappicker.AddressPickerPresenterContract
import address.usecase.NearbyAddressesUseCase
import androidx.lifecycle.ViewModelProviders
import app.address.picker.AddressPickerActions
import app.address.search.AddressSearcher
import app.android.ViewModelFactories.viewModelFactory
import app.coroutines.DispatcherProvider
import app.engagement.LocationRepository

object NearbyViewModelFactory {

    /**
     * Scoped to the fragment, so one AddressPickerPresenter outlives configuration changes and is
     * exposed only as AddressPickerPresenterContract.
     */
    @JvmStatic fun createViewModel(fragment: AddNewAddressFragment,
                        locationManager: LocationRepository,
                        nearbyUseCase: NearbyAddressesUseCase,
                        addressSearcher: AddressSearcher,
                        analytics: AddressPickerActions,
                        router: AddressPickerRouter,
                        dispatchers: DispatcherProvider): AddressPickerPresenterContract {
        val factory = viewModelFactory(fragment) {
            // Named arguments tie each dependency to its parameter, so reordering the constructor
            // cannot silently misplace a value.
            AddressPickerPresenter(
                args = it.args,
                locationManager = locationManager,
                nearbyUseCase = nearbyUseCase,
                addressSearcher = addressSearcher,
                analytics = analytics,
                router = router,
                dispatchers = dispatchers
            )
        }
        // The indexing operator performs the same class-keyed lookup as get, returning the stored
        // presenter when one already exists.
        return ViewModelProviders.of(fragment, factory)[AddressPickerPresenter::class.java]
    }
}
