/*
 * Base event holding a type, a name, and properties that default to an empty map.
 */
package com.calvator.identity.events

public abstract class IdentityEvent(
    public open val eventType: IdentityEventType,
    public open val name: String,
    public open val properties: Map<String, Any?> = emptyMap()
)
