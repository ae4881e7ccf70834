/*
 * Stores, replaces, deletes and reads rows of the VelnotecSessionModel table through a SQLDelight
 * driver. Each write runs its statement and then notifies both listener lists held on
 * database.sessionTracker, so live queries registered there run again. getSession returns a
 * SelectLimitedQuery that registers in selectLimitedListeners and turns each row's four columns
 * into SessionModel.Impl.
 */
package app.velnotec.database

import velnotec.SessionModel
import velnotec.SessionTracker
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class SessionQueries(
    private val database: VelnotecDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), SessionTracker {
    internal val selectListeners: MutableList<Query<*>> = copyOnWriteList()

    internal val selectLimitedListeners: MutableList<Query<*>> = copyOnWriteList()

    override fun deleteSession(sessionId: String) {
        // The number identifies this statement to the driver, and 1 is its bound parameter count.
        driver.execute(903461749, """DELETE FROM VelnotecSessionModel WHERE sessionId = ?1""", 1) {
            bindString(1, sessionId)
        }
        notifyQueries(903461749) {
            database.sessionTracker.selectListeners + database.sessionTracker.selectLimitedListeners
        }
    }

    private inner class SelectLimitedQuery<out T : Any>(
        @JvmField val limit: Long,
        mapper: (SqlCursor) -> T
    ) : Query<T>(selectLimitedListeners, mapper) {
        override fun execute(): SqlCursor =
            driver.executeQuery(1752122759,
                """SELECT * FROM VelnotecSessionModel ORDER BY startTimeInMillis DESC LIMIT ?1""",
                1) {
                bindLong(1, limit)
            }

        override fun toString(): String = "VelnotecSessionModel.sq:selectLimited"
    }

    /**
     * With limit 3, up to three sessions come back, the latest startTimeInMillis first.
     */
    override fun getSession(limit: Long): Query<SessionModel> {
        return selectLimitedMapped(limit, SessionModel::Impl)
    }

    override fun saveSession(
        sessionId: String,
        userProperties: String,
        systemProperties: String,
        startTimeInMillis: Long
    ) {
        // A row that clashes on a unique constraint is replaced instead of making the insert fail.
        driver.execute(40082479, """INSERT OR REPLACE INTO VelnotecSessionModel(sessionId, userProperties, systemProperties, startTimeInMillis) VALUES (?1, ?2, ?3, ?4)""", 4) {
            bindString(1, sessionId)
            bindString(2, userProperties)
            bindString(3, systemProperties)
            bindLong(4, startTimeInMillis)
        }
        // Uses the same identifier as the insert above, so queries watching this table refresh
        // after the write.
        notifyQueries(40082479) {
            database.sessionTracker.selectListeners + database.sessionTracker.selectLimitedListeners
        }
    }

    /**
     * Each !! needs a non-null column, so a NULL value throws while the row is being mapped.
     */
    private fun <T : Any> selectLimitedMapped(limit: Long, mapper: (String, String, String, Long) -> T): Query<T> {
            return SelectLimitedQuery(limit) { cursor ->
                mapper(
                    cursor.getString(0)!!,
                    cursor.getString(1)!!,
                    cursor.getString(2)!!,
                    cursor.getLong(3)!!
                )
            }
        }
}
