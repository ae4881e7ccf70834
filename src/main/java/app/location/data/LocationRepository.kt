/*
 * Keeps the last location and area in memory and mirrors each change to preferences, so a new
 * repository starts from the stored values. A cleared value is stored as an empty string, which
 * reading treats as absent.
 */
package app.location.data

import geo.Location
import app.storage.PrefsStore
import com.google.gson.Gson
import javax.inject.Inject

class LocationRepository @Inject constructor(
    private val prefsManager: PrefsStore,
    private val gson: Gson
) {
    /**
     * Read once at construction; later changes go through the setter, which writes preferences
     * before updating the field.
     */
    var location: Location? = cachedLocation()
        set(value) {
            if (value != null) {
                prefsManager.putString(
                    CACHED_LOCATION_KEY,
                    gson.toJson(value)
                )
            } else {
                prefsManager.putString(
                    CACHED_LOCATION_KEY,
                    ""
                )
            }
            field = value
        }

    var area: String? = prefsManager.getString(CACHED_AREA_KEY, null)?.takeIf { it.isNotEmpty() }
        set(value) {
            if (value != null) {
                prefsManager.putString(CACHED_AREA_KEY, value)
            } else {
                prefsManager.putString(CACHED_AREA_KEY, "")
            }
            field = value
        }

    // Unreadable or missing cached JSON leaves the location unset.
    private fun cachedLocation(): Location? {
        val locStr = prefsManager.getString(CACHED_LOCATION_KEY, "")
        // getString may return null or an empty string; both become null so that let skips Gson.
        val locString = if (locStr.isNullOrEmpty()) null else locStr
        return try {
            locString?.let { gson.fromJson(it, Location::class.java) }
        } catch (ex: Throwable) {
            null
        }
    }

    companion object {
        private const val CACHED_LOCATION_KEY = "LocationRepository.CACHED_LOCATION_KEY"
        private const val CACHED_AREA_KEY = "LocationRepository.CACHED_AREA_KEY"
    }

}
