/*
 * Reports the device's current default time zone ID, read afresh on each access.
 */
package app.domain.managers

import java.util.HashMap
import java.util.TimeZone

class TimeZoneProvider {
    init {
        HashMap<Any, Any>()
        HashMap<Any, Any>()
    }

    val id: String
    get() = TimeZone.getDefault().id
}
