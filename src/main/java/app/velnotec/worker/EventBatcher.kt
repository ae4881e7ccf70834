package app.velnotec.worker

import androidx.work.Data
import app.analytics.log.LoggerHolder
import velnotec.model.VelnotecEvent
import velnotec.model.Session
import app.velnotec.serialization.VelnotecEventSerializer
import k.h.a.serialization.getJson

class EventBatcher {

    private val logger
        get() = LoggerHolder.getInstance().logger

    companion object {
        /**
         * This limit is measured in the units estimateSize returns: events, session and both key
         * names together.
         */
        private const val MAX_EVENTS_SIZE: Int = 10140
    }

    // Packs the serialized events into JSON arrays, each kept under MAX_EVENTS_SIZE together with the session
    fun splitIntoBatches(events: List<VelnotecEvent>, session: Session): List<Data> {
        val eventsList: List<String> = events
            .map { getJson().encodeToString(VelnotecEventSerializer, it) }

        // The session is serialized once and repeated in every batch.
        val sessionJson = getJson().encodeToString(Session.serializer(), session)

        val batches = mutableListOf<Data>()
        var batch = "["
        eventsList.forEach { event ->
            val updatedValueSize = estimateSize(batch + event, sessionJson)
            if (updatedValueSize > MAX_EVENTS_SIZE) {
                batch = toJsonArray(batch)
                batches.add(buildData(batch, sessionJson))
                logger.debug("Exceeded Size Sending $batch")
                batch = "["
            }
            // Every event gets a trailing comma, and toJsonArray turns the last one into "]". For
            // example, "[a,b," becomes "[a,b]".
            batch += "${event},"
        }
        // a batch of only "[" holds no events
        if(batch.length > 1) {
            batch = toJsonArray(batch)
            logger.debug("Done, sending $batch")
            batches.add(buildData(batch, sessionJson))
        }
        return batches
    }

    // Replaces the trailing character (the last comma) with the closing bracket
    private fun toJsonArray(batch: String): String =
        StringBuilder().append(batch.substring(0, batch.lastIndex)).append("]").toString()

    // The lengths of the "events" and "session" keys are counted as well
    private fun estimateSize(event: String, session: String): Int {
        // Counts encoded UTF-8 bytes, not UTF-16 chars.
        return event.toByteArray(Charsets.UTF_8).size + session.toByteArray(Charsets.UTF_8).size +
            "events".length + "session".length
    }

    fun buildData(eventsJson: String, sessionJson: String): Data {
        return Data.Builder()
            .putString("events", eventsJson)
            .putString("session", sessionJson)
            .build()
    }

}
