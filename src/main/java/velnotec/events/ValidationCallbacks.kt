/*
 * Name and property checks plus flush and reset hooks; VelnotecComponent supplies
 * UserIdentityService.
 */
package velnotec.events

import velnotec.model.Property

interface ValidationCallbacks {
    fun isEventNameAllowed(eventName: String): Boolean
    fun isPropertyAllowed(property: Property): Boolean
    fun flush()
    fun reset()
}
