/*
 * Converts between the app's LocationType and the API's PlaceType, mapping each constant to its
 * same-named counterpart in either direction.
 */
package address.form

import api.model.LocationInfo.PlaceType
import app.address.LocationType

fun toDomainType(locationType: LocationType?): PlaceType? {
    return when (locationType) {
        // A missing type stays null going to the domain; the reverse function accepts no null.
        null -> null
        LocationType.OTHER -> PlaceType.OTHER
        LocationType.HOME -> PlaceType.HOME
        LocationType.WORK -> PlaceType.WORK
        LocationType.STORE -> PlaceType.STORE
    }
}

fun toExternalType(locationType: PlaceType): LocationType {
    return when (locationType) {
        PlaceType.HOME -> LocationType.HOME
        PlaceType.WORK -> LocationType.WORK
        PlaceType.STORE -> LocationType.STORE
        PlaceType.OTHER -> LocationType.OTHER
    }
}
