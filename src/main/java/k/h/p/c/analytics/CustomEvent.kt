/*
 * Holds recordCustomEvent's arguments as an event. Data class equality compares all four fields.
 */
package k.h.p.c.analytics

import app.miniapp2.MiniApp

data class CustomEvent(
    val eventSource: MiniApp,
    val eventName: String,
    val eventType: EventType,
    val attributes: Map<String, Any>?
) : Event()
