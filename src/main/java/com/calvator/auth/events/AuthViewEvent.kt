/*
 * Auth screen event passing its type, label and props unchanged to IdentityEvent; props default to
 * empty.
 */
package com.calvator.auth.events

import com.calvator.identity.events.IdentityEvent

data class AuthViewEvent(
    val type: AuthViewEventType,
    val label: String,
    val props: Map<String, Any?> = emptyMap()
) : IdentityEvent(type, label, props)
