package velnotec.events

import velnotec.model.VelnotecEvent

/**
 * Default event batcher implementation
 */
open class EventBatcher {
    /**
     * Splits the events into lists of at most [batchSize] events each.
     */
    open fun batch(events: List<VelnotecEvent>, batchSize: Int): List<List<VelnotecEvent>> {
        // The last chunk may be shorter: 5 events with batchSize 2 give sizes 2, 2, 1. batchSize
        // must be positive, or chunked throws.
        return events.chunked(batchSize)
    }
}
