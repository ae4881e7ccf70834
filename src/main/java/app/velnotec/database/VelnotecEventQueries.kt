/*
 * Inserts, clears, lists and counts rows of the VelnotecEventModel table through a SQLDelight
 * driver. recordEvent and deleteAll each notify the selectAll and count listener lists on
 * database.eventPipeline after their statement runs, so open queries from getEvents or count run
 * again. getEvents has no ORDER BY, so the row order is whatever SQLite returns.
 */
package app.velnotec.database

import velnotec.VelnotecEventModel
import velnotec.EventPipeline
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class VelnotecEventQueries(
    private val database: VelnotecDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver),
    EventPipeline {

    internal val selectAllListeners: MutableList<Query<*>> = copyOnWriteList()

    internal val countListeners: MutableList<Query<*>> = copyOnWriteList()

    override fun deleteAll() {
        // The statement has no WHERE clause and no parameters, so every event row is deleted and
        // nothing is bound.
        driver.execute(-682334589, """DELETE FROM VelnotecEventModel""", 0)
        notifyQueries(-682334589) {
            database.eventPipeline.selectAllListeners + database.eventPipeline.countListeners
        }
    }

    override fun getEvents(): Query<VelnotecEventModel> =
        selectAllMapped(VelnotecEventModel::Impl)

    override fun count(): Query<Long> {
        // The file and label strings name the query. COUNT(*) yields one row, which is 0 for an
        // empty table.
        return Query(
            1606217244, countListeners, driver, "VelnotecEventModel.sq", "count", "SELECT COUNT(*) FROM VelnotecEventModel") { cursor ->
            cursor.getLong(0)!!
        }
    }

    override fun recordEvent(
        timestamp: Long,
        eventDestination: String,
        eventName: String,
        eventProperties: String
    ) {
        // If a constraint fails, the insert throws and the notify step below is never reached.
        driver.execute(-475713409, """INSERT OR FAIL INTO VelnotecEventModel(timestamp, eventDestination, eventName, eventProperties) VALUES (?1, ?2, ?3, ?4)""", 4) {
            bindLong(1, timestamp)
            bindString(2, eventDestination)
            bindString(3, eventName)
            bindString(4, eventProperties)
        }
        notifyQueries(-475713409) {
            database.eventPipeline.selectAllListeners + database.eventPipeline.countListeners
        }
    }

    private fun <T : Any> selectAllMapped(mapper: (Long, String, String, String) -> T): Query<T> {
        // SELECT * is read by position, so the mapper expects the table's columns in the order
        // timestamp, destination, name, properties.
        return Query(-2039600750, selectAllListeners, driver, "VelnotecEventModel.sq", "selectAll", "SELECT * FROM VelnotecEventModel") { cursor ->
            mapper(
                cursor.getLong(0)!!,
                cursor.getString(1)!!,
                cursor.getString(2)!!,
                cursor.getString(3)!!
            )
        }
    }
}
