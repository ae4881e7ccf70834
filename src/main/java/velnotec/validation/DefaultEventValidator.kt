/*
 * Checks events with PropertyValidator: the name must not be reserved, the destination must match
 * the letters-digits-underscore pattern and not be reserved, and each property needs a small
 * enough value and a non-reserved key.
 */
package velnotec.validation

import velnotec.model.VelnotecEvent
import velnotec.model.Property

/**
 * The default event validator used by the platform.
 */
class DefaultEventValidator(private val validator: PropertyValidator) : EventValidator {

    /**
     * {@inheritDoc}
     */
    public override fun isValidEvent(event: VelnotecEvent): Boolean {
        // Short-circuits left to right, so a reserved name skips the later checks and their log
        // messages.
        return isNotReservedKey(event.eventName) &&
            isValidEventName(event.eventDestination) &&
            hasValidProperties(event)
    }

    /**
     * {@inheritDoc}
     */
    override fun isValidProperty(property: Property): Boolean {
        // Properties whose reserved flag is true pass. Others fail only when their key is reserved.
        return property.reserved || !validator.checkKeyReserved(property.key)
    }

    private fun isValidEventName(eventType: String): Boolean {
        return validator.checkEventName(eventType, true) && !validator.checkKeyReserved(eventType)
    }

    private fun isNotReservedKey(key: String): Boolean {
        return !validator.checkKeyReserved(key)
    }

    /**
     * An empty property map passes; any stops at the first failing entry, so later entries are
     * neither checked nor logged.
     */
    private fun hasValidProperties(event: VelnotecEvent): Boolean {
        return !event.eventProperties.entries.any { !isValidEntry(it) }
    }

    private fun isValidEntry(entry: Map.Entry<String, String?>): Boolean {
        return (
            validator.checkValueSize(
                entry.value
            ) &&
                !validator.checkKeyReserved(
                    entry.key
                )
            )
    }
}
