/*
 * Validators map a LocationInfo to error callbacks keyed by form field name.
 */
package address.form

import api.model.LocationInfo

interface LocationValidator {
    fun buildRules(locationInfo: LocationInfo): Map<String, (AddressFormErrors) -> Unit>
}
