package app.location.area

import android.location.Location

sealed class LocationResult2 {
    object Loading : LocationResult2()

    object Disabled : LocationResult2()

    object Unavailable : LocationResult2()

    data class Available(val location: Location) : LocationResult2()

    /**
     * Returns null for Loading, Disabled and Unavailable, because only Available carries a
     * location.
     */
    fun locationOrNull(): Location? {
        return if (this is Available) location else null
    }
}
