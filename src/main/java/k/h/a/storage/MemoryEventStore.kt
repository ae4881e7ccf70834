/*
 * Keeps analytics events in memory in a StateList for the lifetime of the store.
 */
package k.h.a.storage

import app.state.collections.StateList
import velnotec.model.VelnotecEvent as AnalyticsEvent
import velnotec.storage2.EventStorage

class MemoryEventStore : EventStorage {

    private val events = StateList<AnalyticsEvent>()

    /**
     * Reports true for every event, as nothing here rejects one.
     */
    override fun addEvent(event: AnalyticsEvent): Boolean {
        events.add(event)
        return true
    }

    override fun clear() {
        events.clear()
    }

    /**
     * Hands out the same list object that addEvent and clear change.
     */
    override fun getEvents(): List<AnalyticsEvent> {
        return events
    }

    override fun getCount(): Int {
        return events.size
    }

}
