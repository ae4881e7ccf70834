package velnotec.storage.repository

import velnotec.model.Session
import velnotec.storage2.SessionStorage
import velnotec.storage.dao.SessionStore

/**
 * Implementation of [SessionStorage] that delegates session management operations
 * to a [SessionStore] data access object.
 *
 * @property sessionStore Data access object responsible for session persistence
 */
internal class SessionRepositoryImpl(private val sessionStore: SessionStore) : SessionStorage {
    /**
     * Retrieves stored sessions.
     *
     * @return List of [Session] objects containing session data
     */
    override fun loadSessions(startTime: Long): List<Session> = sessionStore.getSessions(startTime)

    /**
     * Persists a new session in storage.
     *
     * @param session [Session] The session data to be stored
     */
    override fun saveSession(session: Session) = sessionStore.insertSession(session)

    /**
     * Removes a session from persistent storage.
     *
     * @param sessionId Unique identifier of the session to delete
     */
    override fun deleteSession(sessionId: String) = sessionStore.deleteSession(sessionId)
}
