/*
 * Flags a building under three characters as too short, then lets EmptyBuildingValidator overwrite
 * that entry, so "" shows missing while "ab" shows too short.
 */
package address.form

import api.model.LocationInfo

object ShortBuildingValidator : LocationValidator {
    override fun buildRules(locationInfo: LocationInfo): Map<String, (AddressFormErrors) -> Unit> {
        val rules = mutableMapOf<String, (AddressFormErrors) -> Unit>()
        if (locationInfo.building.length < 3) {
            rules["building"] = { errors -> errors.showBuildingTooShort() }
        }
        rules.putAll(EmptyBuildingValidator.buildRules(locationInfo))
        return rules
    }
}
