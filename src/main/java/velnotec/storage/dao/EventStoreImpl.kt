package velnotec.storage.dao

import velnotec.VelnotecDatabase
import velnotec.VelnotecEventModel
import velnotec.model.VelnotecEvent
import velnotec.storage.mapper.MapPropertiesMapper

/**
 * Implementation of [EventStore] that uses the Velnotec database for persistent storage of analytics events.
 *
 * @property database The database instance
 * @property mapper Mapper for converting between Map and JSON String formats
 */
class EventStoreImpl(
    database: VelnotecDatabase,
    private val mapper: MapPropertiesMapper
) : EventStore {
    /**
     * eventPipeline is read once, at construction; all four operations go through it.
     */
    private val eventsDao = database.eventPipeline

    /**
     * EventRepositoryImpl sets its cached count to 0 right after this call.
     */
    override fun clear() {
        eventsDao.deleteAll()
    }

    override fun getAllEvents(): List<VelnotecEventModel> = eventsDao.getEvents().executeAsList()

    override fun getEventCount(): Int = eventsDao.count().executeAsOne().toInt()

    override fun insertEvent(item: VelnotecEvent) {
        eventsDao.recordEvent(
            timestamp = item.timestamp,
            eventDestination = item.eventDestination,
            eventName = item.eventName,
            eventProperties = mapper.toJson(item.eventProperties)
        )
    }
}
