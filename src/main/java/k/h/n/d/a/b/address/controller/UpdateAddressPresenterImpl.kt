/*
 * Keeps the LocationInfo it was built with and uses it both to fill the view and as the base for
 * updates. updateAddress copies it with the four edited fields and runs UpdateAddressUseCase in a
 * coroutine. It then reports to the view: loading on, then closing on success or a failure
 * message, then loading off.
 */
package k.h.n.d.a.b.address.controller

import api.model.LocationInfo
import app.coroutines.DispatcherProvider
import app.resources.WeakViewModel
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import com.calvator.now.features.address.domain.usecases.UpdateAddressUseCase

class UpdateAddressPresenterImpl(
    locationInfoArg: LocationInfo,
    private val updateAddressUseCase: UpdateAddressUseCase,
    private val dispatchers: DispatcherProvider
): WeakViewModel<UpdateAddressView>(), UpdateAddressPresenter {

    private val locationInfo = locationInfoArg

    override fun loadLocationInfo() {
        view?.showLocationInfo(locationInfo)
    }

    override fun updateAddress(doorNumber: String, building: String, street: String?, area: String) {
        launchScope(dispatchers.defaultDispatcher) {
            view?.setLoading(true)
            runScope(dispatchers.mainDispatcher) {
                val locationInfoUpdated = locationInfo.copy(
                    number = doorNumber,
                    building = building,
                    street = street,
                    area = area
                )
                updateAddressUseCase.updateAddress(locationInfoUpdated)
            }.onSuccess {
                view?.closeOnSuccess()
            }.onFailure {
                handleError(it)
            }
            // Runs after either outcome, so the button leaves its loading state whether the update
            // succeeded or failed.
            view?.setLoading(false)
        }
    }

    private fun handleError(error: Throwable) {
        // The failure message follows the stored isNumberless flag, not which fields the user
        // edited.
        if (locationInfo.isNumberless) {
            view?.showDoorNumberUpdateFailed()
        } else {
            view?.showUpdateFailed()
        }
    }
}
