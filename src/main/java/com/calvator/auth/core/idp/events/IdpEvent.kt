/*
 * Identity event from the identity provider client, carrying its IdpEventType, a name and a
 * property map that defaults to empty.
 */
package com.calvator.auth.core.idp.events

import com.calvator.identity.events.IdentityEvent

internal data class IdpEvent(
    override val eventType: IdpEventType,
    override val name: String,
    override val properties: Map<String, Any?> = emptyMap()
) : IdentityEvent(eventType, name, properties)
