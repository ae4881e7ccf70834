/*
 * Receives flushed events with their session; VelnotecComponent gets it from ListenerProvider.
 */
package velnotec.schedule

import velnotec.model.VelnotecEvent
import velnotec.model.Session

fun interface EventBatchListener {
    fun onEventsFlushed(events: List<VelnotecEvent>, session: Session)
}
