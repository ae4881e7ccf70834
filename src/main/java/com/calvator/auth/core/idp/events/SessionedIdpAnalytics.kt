/*
 * Wraps another Analytics and adds a session_id and the event's class name as origin to every
 * event before forwarding it. IdpEvents are forwarded as copies of themselves. Any other event is
 * rebuilt as a SessionedIdentityEvent with the same type and name.
 */
package com.calvator.auth.core.idp.events

import com.calvator.identity.events.Analytics
import com.calvator.identity.events.IdentityEvent
import com.calvator.identity.events.IdentityEventType
import com.calvator.identity.session.SessionIdProvider

internal class SessionedIdpAnalytics(
    private val analytics: Analytics,
    private val sessionIdProvider: SessionIdProvider
) : Analytics {

    class SessionedIdentityEvent(
        eventType: IdentityEventType,
        name: String,
        properties: Map<String, Any?>
    ) : IdentityEvent(eventType, name, properties)

    override fun logEvent(event: IdentityEvent) {
        val properties = mutableMapOf<String, Any?>()
        properties["session_id"] = sessionIdProvider.getSessionId()

        // Store the original event's class name.
        properties["origin"] = event::class.java.simpleName

        /**
         * The event's own properties are added last, so any key named session_id or origin in the
         * event replaces the added value.
         */
        properties.putAll(event.properties)

        /**
         * Copying keeps an IdpEvent's own data class, while origin keeps the original class name
         * for events that get rewrapped.
         */
        if (event is IdpEvent) {
            analytics.logEvent(
                event.copy(properties = properties)
            )
        } else {
            analytics.logEvent(
                SessionedIdentityEvent(event.eventType, event.name, properties)
            )
        }
    }
}
