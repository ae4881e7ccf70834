/*
 * States of a location lookup: loading, disabled, unavailable, or available with a Location.
 * locationOrNull returns the location only in the available state.
 */
package app.location.area

import android.location.Location

sealed class LocationResult {
    object Loading : LocationResult()

    object Disabled : LocationResult()

    object Unavailable : LocationResult()

    data class Available(val location: Location) : LocationResult()

    fun locationOrNull(): Location? {
        return if (this is Available) location else null
    }
}
