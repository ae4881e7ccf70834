/*
 * Analytics implementation that drops every event it receives.
 */
package auth.config

import com.calvator.identity.events.Analytics
import com.calvator.identity.events.IdentityEvent

class NoOpAnalytics: Analytics {
    override fun logEvent(event: IdentityEvent) {
        //no-op
    }
}
