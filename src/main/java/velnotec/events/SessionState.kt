package velnotec.events

import velnotec.model.Property
import velnotec.model.Session

/**
 * getSession may return null, while createSession's type guarantees a Session.
 */
interface SessionState {
    fun getSession(): Session?
    fun addProperty(property: Property)
    fun setSessionUuid(sessionId: String?)
    fun removeKeys(filter: List<String>)
    fun createSession(): Session
    fun setSession(session: Session)
}
