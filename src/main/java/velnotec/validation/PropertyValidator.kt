package velnotec.validation

import app.analytics.util.NameLookup
import app.analytics.log.Logger
import app.analytics.log.LoggerHolder

class PropertyValidator(private val sizeCalculator: NameLookup){

    private val logger: Logger
        get() = LoggerHolder.getInstance().logger

    /**
     * Determines whether the given key is one of the reserved built-in keys, and logs a message if it is.
     * @param key the key to check
     * @return true if the key is reserved
     */
    fun checkKeyReserved(key: String): Boolean {
        // Logs on every reserved hit, so checking several keys can log more than once.
        val reserved = isReservedName(key)
        if (reserved) {
            logger.error(
                "Key [$key] is invalid and will be ignored as it is trying to reuse a reserved property key"
            )
        }
        return reserved
    }

    /**
     * Determines whether the given value meets the requirements of a valid attribute value, and logs a message if not.
     *
     * A valid value is null or smaller than 4096 bytes.
     *
     * @param value The value of an attribute
     * @return true if the given value is valid, false otherwise
     */
    fun checkValueSize(value: String?): Boolean {
        // Null passes without being measured. Otherwise the measured size must be below 4096: 4095
        // passes, 4096 fails.
        val isValid = value == null || sizeCalculator.calculateSize(value) < 4096
        if (!isValid) {
            logger.error(
                "Property value [$value] is invalid and will be ignored. A property value needs to be less than 4096 bytes"
            )
        }
        return isValid
    }

    /**
     * Determines whether the given metric meets the requirements of a valid metric name, and logs a message if not.
     *
     * Custom metric types must match ^[\p{L}\p{Nd}_]+$
     *
     * @param eventType the name to check
     * @param isMetric the result returned when eventType is null
     * @return true if the given eventType is valid, false otherwise
     */
    fun checkEventName(eventType: String?, isMetric: Boolean = true): Boolean {
        // A null eventType returns isMetric unchanged. A non-null name is checked against the
        // pattern whatever isMetric is.
        var isValid = isMetric
        if (eventType != null) {
            isValid = isAlphanumericName(eventType)
            if (!isValid) {
                logger.error(
                    "Key [$eventType] is invalid and will be ignored. Custom event types may only include alphanumeric, or '_' characters."
                )
            }
        }

        return isValid
    }

    /**
     * Entries are matched exactly and case-sensitively: "userid" is not reserved, and
     * "event-destination" uses a hyphen rather than an underscore.
     */
    companion object {
        /**
         * Keys for built-in attributes
         */
        val reservedKeys = listOf(
            "userId", "sessionUuid", "sessionDuration",
            "platform", "platformVersion", "appName", "appBuild","appVersion",
            "packageId", "velnotecVersion", "velnotecSdkType", "osName", "osVersion", "osMajorVersion",
            "osBuild", "architecture", "runtime", "deviceManufacturer", "deviceModel", "deviceId", "carrier",
            "memUsageMb", "timeSinceLoad", "eventName", "eventSource", "event-destination", "timestamp",
            "timeSinceSessionStart", "connectionType", "service_name", "service_version", "service_instance_id",
            "system_configuration_type"
        )
    }
}
