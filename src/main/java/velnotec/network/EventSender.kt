/*
 * Sends a list of events for one session; NetworkRepository implements it.
 */
package velnotec.network

import velnotec.model.VelnotecEvent
import velnotec.model.Session

fun interface EventSender {
    fun send(velnotecEvents: List<VelnotecEvent>, session: Session)
}
