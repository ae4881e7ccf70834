/*
 * Delegates validation to one of two validators chosen by a mutable flag: the origin one by
 * default, the local one once setUseLocalValidator(true) is called.
 */
package address.form

import api.model.LocationInfo

class SwitchingLocationValidator(
    private val originValidator: LocationValidator,
    private val localValidator: LocationValidator
) : ToggleableLocationValidator {

    override fun buildRules(locationInfo: LocationInfo): Map<String, (AddressFormErrors) -> Unit> {
        // The flag is read on every call, so toggling takes effect on the next validation.
        return if (isUseLocalValidator()) {
            localValidator
        } else {
            originValidator
        }.buildRules(locationInfo)
    }

    private var useLocalValidator = false

    override fun setUseLocalValidator(useLocalValidator: Boolean) {
        this.useLocalValidator = useLocalValidator
    }

    fun isUseLocalValidator() = useLocalValidator
}
