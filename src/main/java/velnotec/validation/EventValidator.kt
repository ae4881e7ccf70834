package velnotec.validation

import velnotec.model.VelnotecEvent
import velnotec.model.Property

/**
 * An interface for an object responsible for validating events.
 */
interface EventValidator {
    /**
     * Returns true if the given event is valid
     * @param event the event to validate
     * @return true if the given event is valid
     */
    fun isValidEvent(event: VelnotecEvent): Boolean

    /**
     * Returns true if the given property is valid
     * @param property property to validate
     */
    fun isValidProperty(property: Property): Boolean
}
