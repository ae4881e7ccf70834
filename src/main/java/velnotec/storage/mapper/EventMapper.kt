package velnotec.storage.mapper

import velnotec.VelnotecEventModel
import velnotec.model.VelnotecEvent

/**
 * Mapper class for converting between database entity models and domain models
 * for analytics events. Handles transformation of data between storage and business logic layers.
 *
 * @property propertiesMapper Responsible for converting JSON strings to event properties
 */
class EventMapper(private val propertiesMapper: MapPropertiesMapper) {
    /**
     * Converts a database entity model to a domain model object.
     *
     * @param dbModel [VelnotecEventModel] The database entity model to convert
     * @return [VelnotecEvent] The corresponding domain model
     */
    fun toDomain(dbModel: VelnotecEventModel): VelnotecEvent = with(dbModel) {
        // The arguments are positional, so their order must match VelnotecEvent's constructor.
        // The properties JSON is decoded the same way EventStoreImpl encoded it.
        VelnotecEvent(timestamp, eventDestination, eventName, propertiesMapper.fromJson(eventProperties))
    }
}
