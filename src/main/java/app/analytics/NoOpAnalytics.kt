/*
 * Analytics implementation whose logEvent accepts any identity event and does nothing.
 */
package app.analytics

import com.calvator.identity.events.Analytics
import com.calvator.identity.events.IdentityEvent

class NoOpAnalytics : Analytics {
  override fun logEvent(event: IdentityEvent) = Unit
}
