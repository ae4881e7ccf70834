/*
 * Session persistence: load with a ttl argument, save, and delete by id.
 */
package velnotec.storage2

import velnotec.model.Session

interface SessionStorage {
    fun loadSessions(ttl: Long): List<Session>
    fun saveSession(session: Session)
    fun deleteSession(sessionId: String)
}
