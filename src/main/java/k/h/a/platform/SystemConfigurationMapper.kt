package k.h.a.platform

import r.d.c0.a
import r.d.c0.e_2
import r.d.c0.f_2
import r.d.c0.h_2
import velnotec.model.DeviceConfiguration
import velnotec.model.ServiceConfiguration
import velnotec.model.SystemConfiguration

/**
 * Only DeviceConfiguration and ServiceConfiguration are handled; any other subtype throws
 * IllegalArgumentException.
 */
class SystemConfigurationMapper(
    private val json: a,
    private val platformTypeProvider: PlatformTypeProvider = DefaultPlatformTypeProvider()
) {
    fun encodeConfiguration(systemConfiguration: SystemConfiguration): e_2 {
        return when (systemConfiguration) {
            is DeviceConfiguration -> json.e(
                DeviceConfiguration.serializer(),
                systemConfiguration
            )

            is ServiceConfiguration -> json.e(
                ServiceConfiguration.serializer(),
                systemConfiguration
            )

            else -> throw IllegalArgumentException("Invalid type argument")
        }
    }

    fun encodeConfigurationToString(systemConfiguration: SystemConfiguration): String {
        return when (systemConfiguration) {
            is DeviceConfiguration -> json.d(
                DeviceConfiguration.serializer(),
                systemConfiguration
            )

            is ServiceConfiguration -> json.d(
                ServiceConfiguration.serializer(),
                systemConfiguration
            )

            else -> throw IllegalArgumentException("Invalid type argument")
        }
    }

    /**
     * The text is parsed twice, first to read the type tag and then with the concrete serializer.
     */
    fun decodeConfiguration(systemConfiguration: String): SystemConfiguration {
        val jsonObject = json.c(f_2.b_4, systemConfiguration).f()
        val configurationType =
            if (jsonObject.containsKey("system_configuration_type")) {
                // A null tag value becomes empty and is rejected by the when below.
                jsonObject["system_configuration_type"]?.let { h_2.b(it) }.orEmpty()
            } else {
                // Without an explicit type, the current platform decides the configuration kind
                if (platformTypeProvider.getPlatformType() == "JVM") "serviceConfiguration" else "deviceConfiguration"
            }
        // Tags must match exactly. For example, {"x":1} on "Android" decodes as
        // deviceConfiguration.
        return when (configurationType) {
            "deviceConfiguration" -> {
                json.c(
                    DeviceConfiguration.serializer(),
                    systemConfiguration
                )
            }

            "serviceConfiguration" -> {
                json.c(
                    ServiceConfiguration.serializer(),
                    systemConfiguration
                )
            }

            else -> throw IllegalArgumentException("Invalid type argument")
        }
    }
}
