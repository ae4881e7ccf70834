/*
 * Backs an address-details edit sheet by holding a working LocationInfo that each field handler
 * replaces with a one-field copy, followed by a check that enables the view only when the required
 * rules pass. On save, the stricter validator runs first and the update use case is called only
 * when it reports no rules. Remove, save and pin moves each launch on the default dispatcher and
 * wrap the use-case call in runScope on the main dispatcher. Each of these shows loading while it
 * runs. A pin move can replace the working copy, while addressId keeps the id that the update
 * targets.
 */
package address.edit.presenter

import address.form.LocationValidator
import address.usecase.NearbyAddressesUseCase
import address.usecase.RemoveAddressUseCase
import api.model.LocationInfo
import app.address.picker.AddressPickerActions
import app.coroutines.DispatcherProvider
import app.resources.WeakViewModel
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import com.calvator.now.features.address.domain.usecases.UpdateAddressUseCase
import com.calvator.now.features.address.domain.usecases.UpdateAddressUseCase.AddressError.AddressErrorReason.LIMIT_REACHED
import com.calvator.now.features.address.domain.usecases.UpdateAddressUseCase.AddressError.AddressErrorReason.OUT_OF_AREA
import geo.Location

class EditAddressDetailsPresenter(
    locationInfoArg: LocationInfo,
    private val updateAddressUseCase: UpdateAddressUseCase,
    private val removeAddressUseCase: RemoveAddressUseCase,
    private val requiredValidator: LocationValidator,
    private val fullValidator: LocationValidator,
    private val analytics: AddressPickerActions,
    private val nearbyAddressesUseCase: NearbyAddressesUseCase,
    private val dispatchers: DispatcherProvider
) : WeakViewModel<SheetContract>(), EditAddressDetailsPresenterContract {

    /**
     * Kept apart from location so the original id survives when onPinLocationChanged swaps
     * location out.
     */
    private var addressId: Int = locationInfoArg.id
    /**
     * Working copy that every field handler edits. It starts as the constructor argument and is
     * replaced wholesale by the first nearby result after a pin move.
     */
    private var location: LocationInfo = locationInfoArg

    private fun updateViewState() {
        // An empty rule map from the required validator means every required field passes, so one
        // remaining rule keeps the view disabled.
        view?.setEnabled(requiredValidator.buildRules(location).isEmpty())
    }

    private fun updateLocation(block: LocationInfo.() -> LocationInfo) {
        // Each edit builds its copy from the current value rather than the initial argument, so
        // earlier edits are kept and enablement tracks the latest state.
        location = location.block()
        updateViewState()
    }

    override fun onAreaChanged(area: String) {
        updateLocation { copy(area = area) }
    }

    override fun onDoorNumberChanged(number: String) {
        updateLocation { copy(number = number) }
    }

    override fun onDirectionsChanged(note: String) {
        updateLocation { copy(note = note) }
    }

    override fun onRemoveAddressConfirmed() {
        launchScope(dispatchers.defaultDispatcher) {
            view?.setLoading(true)
            // A success calls onAddressRemoved and a failure showRemovingError. Loading is cleared
            // after either one.
            with(runScope(dispatchers.mainDispatcher) { removeAddressUseCase.run(addressId) }) {
                if (isSuccess) {
                    view?.onAddressRemoved()
                }
                exceptionOrNull()?.let { view?.callbacks?.showRemovingError() }
            }
            view?.setLoading(false)
        }
    }

    override fun onSaveClicked() {
        // The id comes from addressId, not from location, because onPinLocationChanged can replace
        // location with a draft; the update always targets the id first passed in.
        val info = location.copy(id = addressId)
        // No rules means the request is sent. Otherwise each failing validation goes to the view
        // callbacks and nothing reaches the server.
        fullValidator.buildRules(info).also {
            if (it.isEmpty()) {
                updateAddressOnServer(info)
            } else {
                it.values.forEach { validation ->
                    view?.callbacks?.apply(validation)
                }
            }
        }
    }

    private fun updateAddressOnServer(info: LocationInfo) {
        launchScope(dispatchers.defaultDispatcher) {
            view?.setLoading(true)
            // Success calls onAddressSaved and any exception goes to handleError. Loading is
            // cleared on both paths.
            with(runScope(dispatchers.mainDispatcher) { updateAddressUseCase.updateAddress(info) }) {
                if (isSuccess) {
                    view?.onAddressSaved()
                }
                exceptionOrNull()?.let { handleError(it) }
            }
            view?.setLoading(false)
        }
    }

    override fun onAddressTypeChanged(placeType: LocationInfo.PlaceType?) {
        updateLocation { copy(type = placeType) }
    }

    override fun onNicknameChanged(nickname: String) {
        updateLocation { copy(nickname = nickname) }
    }

    override fun onBuildingChanged(building: String) {
        updateLocation { copy(building = building) }
    }

    override fun onStreetChanged(street: String) {
        updateLocation { copy(street = street) }
    }

    override fun onPinLocationChanged(lat: Double, lng: Double) {
        launchScope(dispatchers.defaultDispatcher) {
            view?.setLoading(true)
            val list = runScope(dispatchers.mainDispatcher) {
                nearbyAddressesUseCase.run(Location(lat, lng))
            }
            // Only the first nearby address is used, as a draft. An empty list leaves location and
            // the shown address unchanged.
            list.firstOrNull()?.toDraft()?.let {
                location = it
                view?.showCurrentLocation(it)
            }
            view?.setLoading(false)
        }
    }

    override fun onInitialize() {
        // Records the edit event, then shows the same initial location both as the current and as
        // the selected one.
        analytics.detailsEditCallbacks.trackDetailsEdited()
        view?.showCurrentLocation(location)
        view?.showSelectedLocation(location)
    }

    private fun handleError(e: Throwable) {
        // For an AddressError, LIMIT_REACHED shows the generic saving error and OUT_OF_AREA its
        // own message, while any other reason shows nothing. Every other exception type shows the
        // saving error.
        if (e is UpdateAddressUseCase.AddressError) e.type.also {
            when (it) {
                LIMIT_REACHED -> view?.callbacks?.showSavingError()
                OUT_OF_AREA -> view?.callbacks?.showOutOfAreaError()
                else -> Unit
            }
        } else view?.callbacks?.showSavingError()
    }

}
