package velnotec.storage.dao

import velnotec.VelnotecDatabase
import velnotec.model.Session
import k.h.a.platform.SystemConfigurationMapper
import velnotec.storage.mapper.MapPropertiesMapper

/**
 * Implementation of [SessionStore] that uses the Velnotec database for persistent storage of user sessions.
 *
 * @property sessionDao SessionTracker containing the database queries
 * @property mapper Mapper for converting between Map and JSON String formats
 */
class SessionStoreImpl(
    database: VelnotecDatabase,
    private val mapper: MapPropertiesMapper,
    private val serializer: SystemConfigurationMapper
) : SessionStore {
    /**
     * sessionTracker is read once, at construction, and backs every operation here.
     */
    private val sessionDao = database.sessionTracker

    /**
     * Retrieves stored sessions and converts them to domain objects.
     *
     * @return List of [Session] objects containing:
     *         - userProfile: Map<String, String> of user-specific properties
     *         - systemConfiguration: Device and app configuration details
     *         - sessionId: Unique session identifier
     *         - startTimeMillis: Session start timestamp in milliseconds
     */
    override fun getSessions(startTime: Long): List<Session> {
        // Decoding mirrors insertSession: userProperties goes through mapper.fromJson, and
        // systemProperties goes through serializer.decodeConfiguration.
        return sessionDao.getSession(startTime).executeAsList().map {
            Session(
                sessionId = it.sessionId,
                startTimeMillis = it.startTimeInMillis,
                userProperties = mapper.fromJson(it.userProperties),
                systemConfiguration = serializer.decodeConfiguration(it.systemProperties)
            )
        }
    }

    /**
     * Deletes a specific session from the database.
     *
     * @param sessionId The unique identifier of the session to delete
     */
    override fun deleteSession(sessionId: String) = sessionDao.deleteSession(sessionId)

    /**
     * Stores a new session in the database.
     *
     * @param session The session object to store containing:
     *                - sessionId: Unique identifier
     *                - userProfile: User-specific properties
     *                - systemConfiguration: Device configuration
     *                - startTimeMillis: Session start time
     */
    override fun insertSession(session: Session) {
        // userProfile and systemConfiguration are stored as strings, using the same mapper and
        // serializer that getSessions decodes with. Changing the encoding on one side requires
        // changing the other to match.
        sessionDao.saveSession(
            sessionId = session.sessionId,
            userProperties = mapper.toJson(session.userProperties),
            systemProperties = serializer.encodeConfigurationToString(session.systemConfiguration),
            startTimeInMillis = session.startTimeMillis
        )
    }
}
