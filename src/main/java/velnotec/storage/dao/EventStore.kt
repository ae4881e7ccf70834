package velnotec.storage.dao

import velnotec.VelnotecEventModel
import velnotec.model.VelnotecEvent

/**
 * Interface defining the core operations for persisting analytics events.
 * Provides methods for inserting, retrieving, and clearing events from storage.
 */
interface EventStore {
    /**
     * Inserts a new analytics event into persistent storage.
     *
     * @param item [VelnotecEvent] The event to be stored
     */
    fun insertEvent(item: VelnotecEvent)

    /**
     * Retrieves all stored analytics events.
     *
     * @return List of [VelnotecEventModel] objects
     */
    fun getAllEvents(): List<VelnotecEventModel>

    /**
     * Removes all stored events from persistent storage.
     */
    fun clear()

    /**
     * Returns the total number of events currently in storage.
     *
     * @return Integer count of stored events
     */
    fun getEventCount(): Int
}
