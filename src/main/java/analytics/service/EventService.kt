/*
 * Buffers validated analytics events and sends them in batches, either when the buffer reaches the
 * batch size or when a timer fires. trackEvent and enqueueEvent take events in, and enqueueEvent
 * stores each one on the main scheduler. It then either flushes through setSession or starts the
 * timer through scheduleFlush. setSession sends every cached event on the I/O scheduler and hands
 * failed batches to eventScheduler.
 */
package analytics.service

import velnotec.events.EventBatcher
import velnotec.events.SessionState
import velnotec.events.SessionTracker
import app.analytics.log.Logger
import app.analytics.log.LoggerHolder
import velnotec.model.VelnotecEvent as AnalyticsEvent
import velnotec.model.Session
import velnotec.network.EventSender
import velnotec.schedule.EventBatchListener
import velnotec.schedule.EventScheduler
import velnotec.schedule.SchedulersProvider
import velnotec.storage2.EventStorage
import velnotec.time.TimeProvider
import velnotec.validation.EventValidator
import com.badoo.reaktive.completable.completableFromFunction
import com.badoo.reaktive.completable.subscribe
import com.badoo.reaktive.completable.subscribeOn
import com.badoo.reaktive.single.singleFromFunction
import com.badoo.reaktive.single.subscribe
import com.badoo.reaktive.single.subscribeOn
import kotlinx.atomicfu.atomic

class EventService(
    private val eventCache: EventStorage,
    private val eventBatcher: EventBatcher,
    private val eventScheduler: EventBatchListener,
    private val eventValidator: EventValidator,
    private val actionScheduler: EventScheduler,
    private val networkRepository: EventSender,
    private val sessionService: SessionState,
    private val timeProvider: TimeProvider,
    private val schedulersProvider: SchedulersProvider,
): SessionTracker {

    private val logger: Logger
        get() = LoggerHolder.getInstance().logger

    val maxBatchSize: Int get() = maxBatchInternal.value
    val flushIntervalMs: Long get() = flushIntervalInternal.value
    private val userIdStore = atomic("")
    val userId: String get() = userIdStore.value
    private val maxBatchInternal = atomic(50) //some initial defaults
    private val flushIntervalInternal = atomic(60000L) //some initial defaults

    /**
     * Affects only the next scheduleFlush call; a timer already started keeps the delay it was
     * given.
     */
    override fun setSessionTimeout(timeoutMs: Long) {
        flushIntervalInternal.value = timeoutMs
    }

    override fun setSession(session: Session) {
        logger.info("Flushing Events")
        val events = eventCache.getEvents().toList()
        if (events.isNotEmpty()) {
            logger.info("Taking ${events.size} events")
            // Each batch is sent in its own subscription, so one failed send does not stop the
            // others; a failed batch goes to eventScheduler.onEventsFlushed together with the
            // session.
            eventBatcher.batch(events, maxBatchSize).forEach { batch ->
                singleFromFunction { networkRepository.send(batch, session) }
                    .subscribeOn(schedulersProvider.ioScheduler)
                    .subscribe(
                        onError = {
                            logger.error("Failed to send events, added ${batch.size} events to EventScheduler", it)
                            eventScheduler.onEventsFlushed(batch, session)
                        },
                        onSuccess = {
                            logger.info("Successfully sent ${batch.size} events with NetworkRepository")
                        }
                    )
            }
            // Runs right after the sends are subscribed, not after they finish, so the cache is
            // emptied whatever the outcome; only failed batches are kept, through eventScheduler.
            eventCache.clear()
        }
    }

    @Synchronized
    override fun trackEvent(eventName: String, eventProperties: Map<String, String>, eventDestination: String?): Boolean {
        // Null, empty or whitespace-only destinations fall back to the ID set through setUserId.
        val finalDestination = if (eventDestination.isNullOrBlank()) userId else eventDestination
        return enqueueEvent(AnalyticsEvent(timeProvider.currentTimeMillis(), finalDestination, eventName, eventProperties.toMutableMap()))
    }

    override fun setEventCount(eventCount: Int) {
        maxBatchInternal.value = eventCount
    }

    override fun setUserId(userId: String) {
        userIdStore.value = userId
    }

    /**
     * Enqueues an event.
     * @param event The [AnalyticsEvent] to enqueue
     */
    fun enqueueEvent(event: AnalyticsEvent): Boolean {
        // Validation runs synchronously, so false means rejected; true only means queued, because
        // the event is stored later on the main scheduler.
        if (!eventValidator.isValidEvent(event)) {
            return false
        }
        completableFromFunction {
            eventCache.addEvent(event)
            // Example: with the default size of 50, the store that brings the count to 50 triggers
            // a flush, while at 49 the timer path runs instead.
            if (eventCache.getCount() >= maxBatchSize) {
                // triggering a flush, we should also stop the scheduler
                actionScheduler.stop()
                setSession(sessionService.session)
            } else {
                // Starts the timer only when none is running, so a steady stream of events does
                // not keep pushing the flush back.
                if (!actionScheduler.isRunning) {
                    scheduleFlush()
                }
            }
        }
            .subscribeOn(schedulersProvider.mainScheduler)
            .subscribe()
        return true
    }

    fun scheduleFlush() {
        // The session is read when the timer fires, not when it is scheduled.
        actionScheduler.schedule(flushIntervalMs) {
            setSession(sessionService.session)
        }
    }
}
