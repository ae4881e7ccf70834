/*
 * Drives an address details form by keeping an immutable LocationInfo draft that onInitialize
 * seeds from the args, then replacing it on each field edit and re-running the required-rules
 * validator to enable or disable saving. Changing saveAddress switches both validators between
 * local and full rules. On save, the full validator's failed rules are applied to the view, or the
 * draft is returned to the caller, or it is sent to createAddressUseCase, whose ServerError
 * failures are mapped to field or general messages.
 */
package address.details

import address.api.AddressErrorCode
import address.form.ToggleableLocationValidator
import address.usecase.CreateAddressUseCase
import address.usecase.ReverseGeocodeLocationUseCase
import api.model.ApiError
import api.model.LocationInfo
import api.model.ServerError
import app.address.picker.AddressPickerActions
import app.coroutines.DispatcherProvider
import app.domain.user.UserRemovalAction
import geo.Location
import app.resources.WeakViewModel
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import kotlin.properties.Delegates
import timber.log.Timber

internal class NewAddressDetailsPresenter constructor(
  private val args: AddressDetailsArgs,
  private val createAddressUseCase: CreateAddressUseCase,
  private val reverseGeocodeLocationUseCase: ReverseGeocodeLocationUseCase,
  private val updateAppStateUseCase: UserRemovalAction,
  private val requiredLocationInfoValidator: ToggleableLocationValidator,
  private val fullLocationInfoValidator: ToggleableLocationValidator,
  private val analytics: AddressPickerActions,
  private val dispatchers: DispatcherProvider
) : WeakViewModel<AddressDetailsView>(),
  AddressDetailsContract {

  /**
   * Always replaced whole through updateDraft or setDraft, so the save button's enabled state is
   * recomputed after each change.
   */
  private var addressDraft = LocationInfo()

  // Toggling the save flag switches the validators between local and full rules
  private var saveAddress: Boolean by Delegates.observable(false) { _, _, _ ->
    validateFields()
  }

  /**
   * The first non-null of locationInfo, address and location wins, in that order; if all three are
   * null the draft stays empty and nothing is shown.
   */
  override fun onInitialize() {
    analytics.detailsCallbacks.trackDetailsOpened()
    with(args) {
      when {
        locationInfo != null -> saveDraft(locationInfo, isSaveAddress = false)
        address != null -> saveDraft(address.toDraft(), isSaveAddress = true)
        location != null -> prefillFromLocation(location)
      }
    }
  }

  override fun onNicknameChanged(nickname: String) {
    updateDraft { copy(nickname = nickname) }
  }

  override fun onAddressTypeChanged(type: LocationInfo.PlaceType?) {
    updateDraft { copy(type = type) }
  }

  override fun onAreaChanged(area: String) {
    updateDraft { copy(area = area) }
  }

  override fun onBuildingChanged(building: String) {
    updateDraft { copy(building = building) }
  }

  override fun onStreetChanged(street: String) {
    updateDraft { copy(street = street) }
  }

  override fun onDoorNumberChanged(number: String) {
    updateDraft { copy(number = number) }
  }

  override fun onDirectionsChanged(note: String) {
    updateDraft { copy(note = note) }
  }

  override fun onSaveToggled(isOn: Boolean) {
    saveAddress = isOn
    // Fields lock only in checkout with saving off: fromCheckout=true and isOn=false gives true,
    // while any non-checkout case gives false.
    view?.setReadOnly(args.fromCheckout && !isOn)
  }

  override fun onSaveClicked() {
    val buildRules = fullLocationInfoValidator.buildRules(addressDraft)
    // An empty rule map means the draft passes full validation; otherwise each rule is a function
    // applied to the view's validation object, so nothing shows while the view is detached.
    if (buildRules.isEmpty()) {
      if (args.fromCheckout && !saveAddress) {
        view?.returnResult(addressDraft, optionalSave = false)
      } else {
        // From checkout the flag is false even with saving on, so updateAppState is skipped there.
        createAddress(addressDraft, isSavingAddress = !args.fromCheckout)
      }
    } else {
      view?.run {
        buildRules.values.forEach { buildRule ->
          buildRule(getValidation())
        }
      }
    }
  }

  private fun createAddress(draft: LocationInfo, isSavingAddress: Boolean) {
    // The loading flag is cleared after both success and failure; only ServerError failures
    // produce visible messages.
    launchScope(dispatchers.defaultDispatcher) {
      view?.setSaveLoading(true)
      runScope(dispatchers.mainDispatcher) {
        createAddressUseCase.run(
            draft,
            isSavingAddress,
            args.openKeyBoard
        )
      }
        .onSuccess { address ->
          if (isSavingAddress) {
            // Runs before onAddressSaved, so the app state holds the new city before the view
            // reacts.
            updateAppState(address.cityId)
          }
          view?.onAddressSaved(address)
        }
        .onFailure { error ->
          if (error is ServerError) {
            view?.getValidation()?.let {
              showError(error, it)
            }
          }
        }
      view?.setSaveLoading(false)
    }
  }

  private fun showError(error: ServerError, validation: AddressDetailsValidation) {
    if (error.isValidationError) {
      showValidationErrors(error, validation)
    } else {
      // A code with no matching enum entry yields null and falls to the generic saving error with
      // no message.
      val errorCode = AddressErrorCode.values().find { it.code == error.code }

      when (errorCode) {
        AddressErrorCode.LIMIT_REACHED -> validation.showAddressLimitReached()
        AddressErrorCode.CITY_NOT_SUPPORTED -> validation.showCityNotSupported()
        AddressErrorCode.NOT_OPERATIONAL_AREA -> validation.showOutOfServiceArea()
        else -> validation.showSavingError(null)
      }
    }
  }

  private fun showValidationErrors(error: ServerError, validation: AddressDetailsValidation) {
    // Each field error is shown separately; a nickname error that is neither REQUIRED nor MIN
    // shows nothing.
    error.errors.forEach { apiError ->

      when (apiError.field) {
        "building" -> validation.showBuildingMissing()
        "number" -> validation.showUnitNumberMissing()
        "area" -> validation.showAreaMissing()
        "nickname" -> {
          if (apiError.hasErrorOfType(ApiError.FieldError.ValidationRule.REQUIRED)) {
            validation.showNicknameMissing()
          } else if (apiError.hasErrorOfType(ApiError.FieldError.ValidationRule.MIN)) {
            validation.showNicknameTooShort()
          }
        }
        else -> {
          // Unrecognised fields are logged and shown with the server's localized message instead.
          Timber.e(IllegalStateException("Unknown validation error: $apiError"))
          validation.showSavingError(apiError.localizedMessage)
        }
      }
    }
  }

  private fun refreshValidity() {
    // Checks only the required rules, so save can be enabled yet still be rejected by the full
    // rules in onSaveClicked.
    view?.setSaveEnabled(requiredLocationInfoValidator.buildRules(addressDraft).isEmpty())
  }

  private fun lookupLocation(location: Location) {
    launchScope(dispatchers.defaultDispatcher) {
      view?.setBusy(true)
      runScope(dispatchers.mainDispatcher) {
        reverseGeocodeLocationUseCase.run(location)
      }
        .onSuccess {
          // On failure the location-only draft stays in place; the busy flag is cleared either
          // way.
          setDraft(it)
        }
      view?.setBusy(false)
    }
  }

  private fun updateDraft(change: LocationInfo.() -> LocationInfo) {
    addressDraft = addressDraft.change()
    refreshValidity()
  }

  private fun setDraft(value: LocationInfo) {
    addressDraft = value
    view?.showAddress(value, isSaveAddressVisible, args.fromCheckout)
    refreshValidity()
  }

  /**
   * Set once by saveDraft and passed to every later showAddress, including the geocoded result.
   */
  private var isSaveAddressVisible = false
  private fun saveDraft(value: LocationInfo, isSaveAddress: Boolean) {
    isSaveAddressVisible = isSaveAddress
    // The observable delegate fires on every assignment, even an unchanged value, so validators
    // are reconfigured before setDraft; outside checkout saving is always on.
    this.saveAddress = !args.fromCheckout
    view?.setOptionalSaveVisible(args.fromCheckout)
    setDraft(value)
  }

  private fun prefillFromLocation(value: Location) {
    saveDraft(LocationInfo(location = value), isSaveAddress = false)
    // The location-only draft is shown first, then replaced if reverse geocoding succeeds.
    lookupLocation(value)
  }

  private suspend fun updateAppState(cityId: Int) {
    runScope(dispatchers.mainDispatcher) {
      updateAppStateUseCase.run(cityId)
    }
  }

  private fun validateFields() {
    // Local rules apply only in checkout with saving off, the same case in which onSaveClicked
    // returns the draft without creating it.
    requiredLocationInfoValidator.setUseLocalValidator(args.fromCheckout && !saveAddress)
    fullLocationInfoValidator.setUseLocalValidator(args.fromCheckout && !saveAddress)
    refreshValidity()
  }

}
