/*
 * Current-session access and property edits; in VelnotecComponent one SessionService instance
 * serves EventService, SessionRecoveryService and UserIdentityService.
 */
package velnotec.events

import velnotec.model.Property
import velnotec.model.Session

interface SessionState {
    fun getCurrentSession(): Session?
    fun addProperty(property: Property)
    fun setSessionUuid(sessionId: String)
    fun removeKeys(filter: List<String>?)
    val session: Session
    fun setCurrentSession(session: Session)
}
