package velnotec.storage.repository

import velnotec.model.VelnotecEvent
import velnotec.storage2.EventStorage
import velnotec.storage.dao.EventStore
import velnotec.storage.mapper.EventMapper
import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.AtomicInt

/**
 * Implementation of [EventStorage] that manages analytics events persistence and retrieval.
 * Maintains an internal cache of the event count.
 *
 * @property eventStore Data access object for event persistence
 * @property eventMapper Mapper for converting between database and domain models
 */
class EventRepositoryImpl(
    private val eventStore: EventStore,
    private val eventMapper: EventMapper
) : EventStorage {
    /**
     * A negative value marks the count as not yet loaded, and initCount then reads it from the
     * store.
     */
    private val count: AtomicInt = atomic(-1)
    private var cachedCount: Int
        get() = count.value
        set(value) { count.value = value }

    /**
     * Adds a new analytics event to storage and updates the event count.
     *
     * @param event [VelnotecEvent] The event to be stored
     * @return Boolean True if the event was successfully added
     */
    override fun addEvent(event: VelnotecEvent): Boolean {
        // Load the count before inserting. Loading it afterwards would include the new event, and
        // the increment below would count it twice.
        initCount()
        eventStore.insertEvent(event)
        cachedCount += 1
        // Always true once insertEvent returns; a failure there propagates instead.
        return true
    }

    /**
     * Retrieves all stored analytics events and updates the cached count.
     *
     * @return List<VelnotecEvent> List of all stored analytics events
     */
    override fun getEvents(): List<VelnotecEvent>
        {
            val storeEvents = eventStore.getAllEvents().map(eventMapper::toDomain)
            // Reading all events also resyncs the cached count with the store.
            cachedCount = storeEvents.size
            return storeEvents
        }

    /**
     * Gets the current count of stored events.
     * Initializes the cached count if not already done.
     *
     * @return Int The total number of stored events
     */
    override fun getCount(): Int {
        initCount()
        return cachedCount
    }

    /**
     * Clears all events from storage and resets the cached count.
     */
    override fun clear() {
        eventStore.clear()
        // Set only after the store is cleared, so a throwing clear leaves the old count.
        cachedCount = 0
    }

    /**
     * Initializes the cached event count from persistent storage if not already set.
     */
    private fun initCount() {
        if (cachedCount < 0) {
            cachedCount = eventStore.getEventCount()
        }
    }
}
