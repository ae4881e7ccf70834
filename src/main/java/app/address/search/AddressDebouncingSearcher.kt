/*
 * Debounces address autocomplete. A non-blank query calls startCb and is handed to the debounce
 * task through withOneSecondTimeout. That task's block runs the use case with the location stored
 * at the time the block runs and passes the result to endCb. A blank query cancels pending work
 * and reports an empty list. The enabled flag and location are volatile because setters and
 * searches can come from different threads.
 */
package app.address.search

import api.model.Address
import address.usecase.AutocompleteAddressesUseCase
import app.android.TimeoutTask
import app.android.withOneSecondTimeout
import app.coroutines.DispatcherProvider
import app.engagement.LocationRepository
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import geo.Location
import kotlin.jvm.Volatile

class AddressDebouncingSearcher(
    locationManager: LocationRepository,
    private val autocompleteUseCase: AutocompleteAddressesUseCase,
    private val debounceDelegate: TimeoutTask<String>,
    private val dispatchers: DispatcherProvider
) : AddressSearcher {

    @Volatile
    override var enabled = false
        set(value) {
            field = value
            // Turning searching off also cancels the debounce task, dropping any queued query.
            if (!value) debounceDelegate.cancel()
        }

    @Volatile
    private var location = locationManager.getCurrentLocation()

    override fun updateLocation(location: Location) {
        this.location = location
    }

    override fun search(query: String, startCb: () -> Unit, endCb: (List<Address>) -> Unit) {
        // While disabled, search invokes neither callback.
        if (enabled) {
            launchScope(dispatchers.defaultDispatcher) {
                if (query.isBlank()) {
                    // A query such as "  " cancels any pending lookup and reports an empty list
                    // without calling startCb.
                    debounceDelegate.cancel()
                    endCb(emptyList())
                } else {
                    startCb()
                    debounceDelegate.withOneSecondTimeout(query) {
                        endCb(runScope(dispatchers.mainDispatcher) { autocompleteUseCase.run(location, query) })
                    }
                }
            }
        }
    }
}
