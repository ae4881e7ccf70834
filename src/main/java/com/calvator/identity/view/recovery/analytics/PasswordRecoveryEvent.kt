/*
 * Analytics event record for the recovery screen, passing its type, name and properties up to
 * IdentityEvent.
 */
package com.calvator.identity.view.recovery.analytics

import com.calvator.identity.events.IdentityEvent

internal data class PasswordRecoveryEvent(
    override val eventType: PasswordRecoveryEventType,
    override val name: String,
    override val properties: Map<String, Any> = emptyMap()
): IdentityEvent(eventType, name, properties)
