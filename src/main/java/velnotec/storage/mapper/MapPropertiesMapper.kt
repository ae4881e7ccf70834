package velnotec.storage.mapper

import k.h.a.serialization.mapSerializer
import kotlinx.serialization.json.Json

/**
 * Mapper class responsible for converting between Map<String, String> and JSON String.
 * Uses JSON serialization for persistent storage of event properties.
 */
class MapPropertiesMapper(private val json: Json) {
    /**
     * Converts a Map of event properties to a JSON String representation.
     *
     * @param map Map<String, String> containing event properties
     * @return String JSON representation of the properties
     */
    fun toJson(map: Map<String, String?>): String = json.encodeToString(mapSerializer, map.mapValues { it.value.orEmpty() })

    /**
     * Converts a JSON String back to a Map of event properties.
     *
     * @param jsonString JSON String containing serialized event properties
     * @return Map<String, String> containing the deserialized properties
     */
    fun fromJson(jsonString: String): Map<String, String> = json.decodeFromString(mapSerializer, jsonString)
}
