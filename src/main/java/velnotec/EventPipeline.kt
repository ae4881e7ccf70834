/*
 * Event storage: record rows, read events or their count as SQLDelight queries, delete all.
 */
package velnotec

import com.squareup.sqldelight.Query

interface EventPipeline {

    fun deleteAll()
    fun count(): Query<Long>
    fun getEvents(): Query<VelnotecEventModel>
    fun recordEvent(timestamp: Long,
                    eventDestination: String,
                    eventName: String,
                    eventProperties: String
    )
}
