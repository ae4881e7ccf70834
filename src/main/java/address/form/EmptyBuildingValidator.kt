/*
 * Flags only an empty building: the result holds one "building" entry that shows the
 * missing-building error, or is empty when any text is present.
 */
package address.form

import api.model.LocationInfo

object EmptyBuildingValidator : LocationValidator {
    override fun buildRules(locationInfo: LocationInfo): Map<String, (AddressFormErrors) -> Unit> {
        val rules = mutableMapOf<String, (AddressFormErrors) -> Unit>()
        if (locationInfo.building.isEmpty()) {
            rules["building"] = { errors -> errors.showBuildingMissing() }
        }
        return rules
    }
}
