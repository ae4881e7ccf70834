package velnotec.storage.dao

import velnotec.model.Session

/**
 * Interface defining the operations for persisting and retrieving user sessions.
 * Provides methods for session management including CRUD operations.
 */
interface SessionStore {
    /**
     * Persists a new user session in storage.
     *
     * @param session [Session] The session data to store
     */
    fun insertSession(session: Session)

    /**
     * Retrieves sessions stored in persistent storage.
     *
     * @return List of [Session] objects containing userProfile, systemConfiguration, sessionId, and startTimeMillis
     */
    fun getSessions(startTime: Long): List<Session>

    /**
     * Removes a specific session from persistent storage.
     *
     * @param sessionId Unique identifier of the session to remove
     */
    fun deleteSession(sessionId: String)
}
