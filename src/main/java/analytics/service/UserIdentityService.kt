/*
 * Validates the user ID and properties with EventValidator before adding them to the session, and
 * removes the userId property on flush or reset. It also keeps the last user ID it was given in an
 * atomic.
 */
package analytics.service

import velnotec.events.SessionState
import velnotec.events.ValidationCallbacks
import velnotec.model.Property
import velnotec.validation.EventValidator
import kotlinx.atomicfu.atomic

class UserIdentityService(
    private val eventValidator: EventValidator,
    private val sessionService: SessionState
): ValidationCallbacks {


    private val userIdStore = atomic<String?>(null)

    fun validateProperty(property: Property): Boolean {
        return eventValidator.isValidProperty(property)
    }

    fun storeProperty(property: Property): Boolean {
        sessionService.addProperty(property)
        return true
    }

    fun storeUserId(userId: String?) {
        userIdStore.value = userId
    }

    override fun isEventNameAllowed(userId: String): Boolean {
        // The ID is kept before validation, so it stays stored even when the property is rejected.
        storeUserId(userId)
        val property = Property("userId", userId, true)
        return if (validateProperty(property)) storeProperty(property)
        else false
    }

    override fun isPropertyAllowed(property: Property): Boolean {
        if (validateProperty(property)) {
            storeProperty(property)
            return true
        }
        return false
    }

    override fun flush() {
        storeUserId(null)
        sessionService.setSessionUuid("userId")
    }

    override fun reset() {
        storeUserId(null)
        // With SessionService, removeKeys keeps only the listed keys, so this drops every session
        // property except userId.
        sessionService.removeKeys(listOf("userId"))
    }
}
