/*
 * Storage contract that receives a batch of events together with the session they belong to.
 */
package app.analytics.storage

import velnotec.model.VelnotecEvent
import velnotec.model.Session

interface EventSink {

  fun saveEvents(events: List<VelnotecEvent>, session: Session)
}
