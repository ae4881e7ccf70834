/*
 * Event store: read all, count, add one with Boolean result, clear.
 */
package velnotec.storage2

import velnotec.model.VelnotecEvent

interface EventStorage {
    fun getEvents(): List<VelnotecEvent>
    fun getCount(): Int
    fun addEvent(event: VelnotecEvent): Boolean
    fun clear()
}
