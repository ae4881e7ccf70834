/*
 * Flattens an EventRequest into one string-to-string map. It adds the event's own properties, then
 * timestamp, name, destination and session fields, then the session's user properties and the
 * encoded system configuration. Later puts overwrite earlier ones on equal keys, so a user
 * property or configuration entry replaces an event property of the same name. The map goes
 * through identity and is copied with toMap.
 */
package app.analytics.event.mapping

import app.analytics.event.model.EventRequest
import velnotec.identity
import k.h.a.platform.SystemConfigurationMapper
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

internal class EventPropertiesMapper(json: Json) {

    private val converter = SystemConfigurationMapper(json)

    fun toMap(obj: EventRequest): Map<String, String> {
        return identity(mutableMapOf<String, String>().apply {
            putAll(obj.eventProperties)
            put("timestamp", obj.timestamp.toString())
            put("eventName", obj.eventName)
            put("event-destination", obj.eventDestination)
            put("sessionUuid", obj.session.sessionId)
            // Time since session start, e.g. timestamp 5000 with start 2000 gives "3000"; it is
            // negative if the event predates the session start.
            put("timeSinceSessionStart", (obj.timestamp - obj.session.startTimeMillis).toString())

            obj.session.userProperties.forEach {
                // A null user property value becomes an empty string.
                this[it.key] = it.value.orEmpty()
            }
            converter.encodeConfiguration(obj.session.systemConfiguration).jsonObject.forEach {
                // Throws ClassCastException if any configuration value is not a JsonPrimitive.
                this[it.key] = (it.value as JsonPrimitive).content
            }
        }.toMap())
    }


}
