/*
 * Defines the contract for an analytics backend: an enabled check, plus calls that set attributes,
 * record custom events and set the user id.
 */
package k.h.p.c.analytics

import app.miniapp2.MiniApp

interface AnalyticsAgent {
    /**
     * By default this returns only GENERAL, and implementations may override it.
     */
    fun defaultEventTypes(): List<EventType> = listOf(EventType.GENERAL)

    fun isEnabled(): Boolean

    /**
     * Each mutating call returns a Boolean success flag.
     */
    fun setAttribute(name: String, value: Any?): Boolean

    fun recordCustomEvent(
        source: MiniApp,
        eventName: String,
        eventType: EventType,
        attributes: Map<String, Any>?
    ): Boolean

    fun setUserId(userId: String?): Boolean
}
