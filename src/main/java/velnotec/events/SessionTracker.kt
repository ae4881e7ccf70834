package velnotec.events

import velnotec.model.Session

/**
 * Tracking API implemented by EventService in VelnotecComponent. trackEvent accepts null
 * properties, requires a destination and returns its outcome as a Boolean.
 */
interface SessionTracker {

    /* update the session timeout value*/
    fun setSessionTimeout(sessionTimeout: Long)

    /* update the current session*/
    fun setSession(session: Session)

    /**
     * update the event count being tracked by the session
     */
    fun setEventCount(eventCount : Int)

    /**
     * Track a custom event with a name and generic properties.
     *
     * @param eventName A name identifying the event.
     * @param properties A map of String:String key-value pairs for tracking any additional metadata associated with the event
     * @param eventDestination A tag to identify destinations that the event data needs to be sent.
     */
    fun trackEvent(eventName: String, properties: Map<String, String>, eventDestination: String?): Boolean

    /**
     * Set the current user’s, userId for the given session.
     *
     * @param userId the id for the user in session.
     */
    fun setUserId(userId: String)
}
