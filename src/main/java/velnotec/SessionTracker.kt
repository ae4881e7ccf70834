/*
 * Session storage: save sessions, delete by id, and query by millisecond time.
 */
package velnotec

import com.squareup.sqldelight.Query

interface SessionTracker {

    fun deleteSession(sessionId: String)
    fun getSession(timeInMillis: Long): Query<SessionModel>
    fun saveSession(sessionId: String, userProperties: String, systemProperties: String, startTimeInMillis: Long)
}
