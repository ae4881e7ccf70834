/*
 * Collects the required-field errors of a LocationInfo as a map from field name to a callback that
 * shows that error; a field that passes gets no entry, so an empty map means every field passed.
 */
package address.form

import api.model.LocationInfo

object AddressFieldsValidator : LocationValidator {
    override fun buildRules(locationInfo: LocationInfo): Map<String, (AddressFormErrors) -> Unit> {
        val rules = mutableMapOf<String, (AddressFormErrors) -> Unit>()

        // A null type also flags the nickname, even when one was typed.
        if (locationInfo.type == null || locationInfo.nickname.isEmpty()) {
            rules["nickname"] = { errors -> errors.showNicknameMissing() }
        }

        if (locationInfo.number.isEmpty()) {
            rules["number"] = { errors -> errors.showUnitNumberMissing() }
        }

        if (locationInfo.building.isEmpty()) {
            rules["building"] = { errors -> errors.showBuildingMissing() }
        }

        if (locationInfo.area.isEmpty()) {
            rules["area"] = { errors -> errors.showAreaMissing() }
        }
        return rules
    }
}
