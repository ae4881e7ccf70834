package velnotec.network

import app.analytics.storage.EventSink
import app.analytics.log.Logger
import app.analytics.log.LoggerHolder
import velnotec.model.VelnotecEvent
import velnotec.model.IntCallback
import velnotec.model.Session

/**
 * Repository for sending event data over the network.
 */
class NetworkRepository(
    /**
     * The API instance used for network communication.
     */
    private val velnotecApi: EventSink,
    private val listener: IntCallback? = null
) : EventSender {

    /**
     * Looked up on every access, so whatever logger LoggerHolder holds at call time is used.
     */
    private val logger: Logger
        get() = LoggerHolder.getInstance().logger

    /**
     * Sends the given list of Event objects, associated to the provided Session, to the network,
     * then reports the number of sent events to the listener, if any.
     *
     * @param velnotecEvents A list of Event objects to send.
     * @param session The Session associated with the given events.
     */
    override fun send(velnotecEvents: List<VelnotecEvent>, session: Session) {
        logger.info("NetworkRepository: Firing ${velnotecEvents.size} events, sessionId: ${session.sessionId}")
        velnotecApi.saveEvents(velnotecEvents, session)
        // Runs only after saveEvents returns, so a throwing save reports nothing. An empty list is
        // still logged, saved and reported as 0.
        listener?.onValue(velnotecEvents.size)
    }
}
