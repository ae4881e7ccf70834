/*
 * Immutable event with a type, a name and properties that default to empty.
 */
package app.payments.events

data class PayEvent(
    val eventType: PayEventType,
    val name: String,
    val properties: Map<String, Any> = emptyMap())
