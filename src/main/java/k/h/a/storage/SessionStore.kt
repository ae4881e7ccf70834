/*
 * Keeps sessions in memory keyed by sessionId and returns them newest first.
 */
package k.h.a.storage

import app.state.collections.StateMap
import velnotec.model.Session
import velnotec.storage2.SessionStorage

class SessionStore : SessionStorage {
    private val sessions = StateMap<String, Session>()

    override fun loadSessions(limit: Long): List<Session> {
        // allSessions takes a snapshot list, so sorting leaves the map untouched.
        val sortedSessions = allSessions().sortedWith(SessionComparator())
        // With five stored sessions and limit 3, the three newest are returned; with limit 10, all
        // five.
        if (sortedSessions.size >= limit) {
            return sortedSessions.subList(0, limit.toInt())
        }
        return sortedSessions
    }

    override fun saveSession(session: Session) {
        // Saving a session with an existing sessionId replaces the earlier one.
        sessions[session.sessionId] = session
    }

    override fun deleteSession(sessionId: String) {
        sessions.remove(sessionId)
    }

    fun allSessions(): List<Session> {
        return sessions.values.toList()
    }

    // Orders sessions by start time, newest first.
    internal class SessionComparator<T> : Comparator<T> {

        /**
         * Passing right before left reverses the natural order: start times 100 and 200 give
         * compareValues(200, 100) > 0, so 200 sorts first.
         */
        override fun compare(left: T, right: T): Int {
            return compareValues(
                (right as Session).startTimeMillis,
                (left as Session).startTimeMillis
            )
        }
    }
}
