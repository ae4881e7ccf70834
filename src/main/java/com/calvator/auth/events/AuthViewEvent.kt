package com.calvator.auth.events

import com.calvator.identity.events.IdentityEvent

/**
 * properties defaults to empty and may hold null values. Equality compares all three fields.
 */
data class AuthViewEvent(
    override val eventType: AuthViewEventType,
    override val name: String,
    override val properties: Map<String, Any?> = emptyMap()
) : IdentityEvent(eventType, name, properties)
