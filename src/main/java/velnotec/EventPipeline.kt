package velnotec

import com.squareup.sqldelight.Query

interface EventPipeline {

    fun start()
    val startTime: Query<Long>
    val events: Query<VelnotecEventModel>
    /**
     * Properties arrive as a single string, not a map.
     */
    fun recordEvent(timestamp: Long,
                    eventDestination: String,
                    eventName: String,
                    eventProperties: String
    )
}
