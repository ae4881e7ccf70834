/*
 * Adds length checks on top of AddressFieldsValidator: a nickname under three characters for OTHER
 * places, and any building under three characters.
 */
package address.form

import api.model.LocationInfo
import api.model.LocationInfo.PlaceType

object OtherTypeValidator : LocationValidator {
    override fun buildRules(locationInfo: LocationInfo): Map<String, (AddressFormErrors) -> Unit> {
        val rules = mutableMapOf<String, (AddressFormErrors) -> Unit>()

        if (locationInfo.type == PlaceType.OTHER && locationInfo.nickname.length < 3) {
            rules["nickname"] = { errors -> errors.showNicknameTooShort() }
        }

        if (locationInfo.building.length < 3) {
            rules["building"] = { errors -> errors.showBuildingTooShort() }
        }

        // Merged last, so a missing-field callback replaces a too-short one under the same key; an
        // empty building shows missing, not too short.
        rules.putAll(AddressFieldsValidator.buildRules(locationInfo))
        return rules
    }
}
