/*
 * Converts SystemConfiguration values to and from JSON, handling only the two concrete kinds,
 * DeviceConfiguration and ServiceConfiguration. Encoding picks the serializer from the runtime
 * subtype, so output is the plain object without any polymorphic wrapper. Decoding first parses
 * the text as a generic JSON object to find the kind, then parses the same text again with that
 * kind's serializer. When the text names no kind, the injected PlatformTypeProvider decides. Any
 * other subtype or kind name raises IllegalArgumentException.
 */
package k.h.a.platform

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import velnotec.model.DeviceConfiguration
import velnotec.model.ServiceConfiguration
import velnotec.model.SystemConfiguration

class SystemConfigurationMapper(
    private val json: Json,
    private val platformTypeProvider: PlatformTypeProvider = DefaultPlatformTypeProvider()
) {
    /**
     * Returns a JsonElement tree; encodeConfigurationToString below makes the same choice but
     * returns text.
     */
    fun encodeConfiguration(systemConfiguration: SystemConfiguration): JsonElement {
        return when (systemConfiguration) {
            is DeviceConfiguration -> json.encodeToJsonElement(
                DeviceConfiguration.serializer(),
                systemConfiguration
            )

            is ServiceConfiguration -> json.encodeToJsonElement(
                ServiceConfiguration.serializer(),
                systemConfiguration
            )

            else -> throw IllegalArgumentException("Invalid type argument")
        }
    }

    fun encodeConfigurationToString(systemConfiguration: SystemConfiguration): String {
        return when (systemConfiguration) {
            is DeviceConfiguration -> json.encodeToString(
                DeviceConfiguration.serializer(),
                systemConfiguration
            )

            is ServiceConfiguration -> json.encodeToString(
                ServiceConfiguration.serializer(),
                systemConfiguration
            )

            else -> throw IllegalArgumentException("Invalid type argument")
        }
    }

    fun decodeConfiguration(systemConfiguration: String): SystemConfiguration {
        // jsonObject throws IllegalArgumentException when the top-level value is an array or
        // primitive, so only object text gets past this line.
        val jsonObject = json.decodeFromString(JsonElement.serializer(), systemConfiguration).jsonObject
        val configurationType =
            if (jsonObject.containsKey("system_configuration_type")) {
                jsonObject["system_configuration_type"]?.let { it.jsonPrimitive.content }.orEmpty()
            } else {
                // Without an explicit type, the current platform decides the configuration kind
                if (platformTypeProvider.getPlatformType() == "JVM") "serviceConfiguration" else "deviceConfiguration"
            }
        // An explicit "system_configuration_type" value other than the two names below, a JSON
        // null included, reaches the else branch and throws.
        return when (configurationType) {
            "deviceConfiguration" -> {
                json.decodeFromString(
                    DeviceConfiguration.serializer(),
                    systemConfiguration
                )
            }

            "serviceConfiguration" -> {
                json.decodeFromString(
                    ServiceConfiguration.serializer(),
                    systemConfiguration
                )
            }

            else -> throw IllegalArgumentException("Invalid type argument")
        }
    }
}
