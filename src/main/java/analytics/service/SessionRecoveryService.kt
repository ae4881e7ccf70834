/*
 * On a flush callback, this recovers events left over from an earlier session. On the main
 * scheduler it looks up a stored session other than the current one and sends the cached events
 * under that session through the SessionTracker. It then passes that session to setCurrentSession.
 */
package analytics.service

import velnotec.events.FlushCallback
import velnotec.events.SessionState
import velnotec.events.SessionTracker
import app.analytics.log.Logger
import app.analytics.log.LoggerHolder
import velnotec.schedule.SchedulersProvider
import velnotec.storage2.EventStorage
import com.badoo.reaktive.completable.completableFromFunction
import com.badoo.reaktive.completable.subscribe
import com.badoo.reaktive.completable.subscribeOn

class SessionRecoveryService(
    private val eventCache: EventStorage,
    private val sessionService: SessionState,
    private val eventService: SessionTracker,
    private val schedulersProvider: SchedulersProvider
): FlushCallback {

    private val logger: Logger
        get() = LoggerHolder.getInstance().logger

    override fun onFlush() {
        completableFromFunction {
            val lastSession = sessionService.getCurrentSession()
            // Without another stored session the cached events have no session to be sent with, so
            // they are dropped.
            if (lastSession != null) {
                val events = eventCache.getEvents().toList()
                if (events.isNotEmpty()) {
                    logger.info("Flushing ${events.size} recovered events with sessionId ${lastSession.sessionId}")
                    eventService.setSession(lastSession)
                } else logger.info("No events with sessionId ${lastSession.sessionId}")
                // Runs whether or not there were events; SessionService implements this by
                // deleting that session from storage.
                sessionService.setCurrentSession(lastSession)
            } else {
                logger.info("No stored session found, clearing events cache")
                eventCache.clear()
            }
        }
            .subscribeOn(schedulersProvider.mainScheduler)
            .subscribe()
    }
}
