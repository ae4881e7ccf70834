/*
 * Single sink through which each identity event is handed for logging.
 */
package com.calvator.identity.events

public interface Analytics {
    public fun logEvent(event: IdentityEvent)
}
