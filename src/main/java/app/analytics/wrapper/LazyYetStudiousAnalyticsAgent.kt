/*
 * Accepts analytics calls at once by turning each into an Event on an unbounded channel. The first
 * initialize call launches setupAnalytics, which runs the initializer on the IO dispatcher and
 * then replays queued events on the wrapped agent in order. Later calls to initialize return at
 * once.
 */
package app.analytics.wrapper

import android.content.Context
import app.miniapp2.MiniApp
import app.analytics.AnalyticsAgent as BaseAnalyticsAgent
import k.h.p.c.analytics.AttributeEvent
import k.h.p.c.analytics.CrashReportingBridge
import k.h.p.c.analytics.CustomEvent
import k.h.p.c.analytics.EmptyEvent
import k.h.p.c.analytics.Event
import k.h.p.c.analytics.EventType
import k.h.p.c.analytics.UserIdEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Queues calls until the initializer has run, then forwards them to the actual agent.
class LazyYetStudiousAnalyticsAgent(
    private val appContext: Context,
    private val agentInitializer: CrashReportingBridge,
    private val actualAgent: BaseAnalyticsAgent,
) : BaseAnalyticsAgent, CrashReportingBridge, AnalyticsAgent {
    /**
     * Read outside the lock by the double-checked test in initialize, so writes must be visible
     * across threads.
     */
    @Volatile
    private var initialized = false
    /**
     * Unbounded, so trySend does not drop events while setup is still pending.
     */
    private val eventQueue = Channel<Event>(Channel.UNLIMITED)

    override val delegate: BaseAnalyticsAgent
        get() = actualAgent

    /**
     * The passed context is not used; the initializer always receives appContext.
     */
    override fun initialize(context: Context) {
        if (!initialized) {
            synchronized(this) {
                if (!initialized) {
                    GlobalScope.launch {
                        setupAnalytics()
                    }
                    // Set once the coroutine is launched, not when setup finishes, so events keep
                    // queuing until the drain loop reaches them.
                    initialized = true
                }
            }
        }
    }

    override fun setAttribute(
        name: String,
        value: Any?
    ): Boolean {
        eventQueue.trySend(AttributeEvent(name, value))
        return true
    }

    override fun recordCustomEvent(
        eventSource: MiniApp,
        eventName: String,
        eventType: EventType,
        attributes: Map<String, Any>?
    ): Boolean {
        eventQueue.trySend(CustomEvent(eventSource, eventName, eventType, attributes))
        return true
    }

    /**
     * Reports true without asking the wrapped agent, whose isEnabled runs only when the EmptyEvent
     * is dispatched.
     */
    override fun isEnabled(): Boolean {
        eventQueue.trySend(EmptyEvent)
        return true
    }

    override fun setUserId(id: String?): Boolean {
        eventQueue.trySend(UserIdEvent(id))
        return true
    }

    fun dispatchEvent(event: Event) {
        when (event) {
            is CustomEvent -> actualAgent.recordCustomEvent(
                event.eventSource,
                event.eventName,
                event.eventType,
                event.attributes,
            )

            is AttributeEvent -> actualAgent.setAttribute(event.name, event.value)
            is UserIdEvent -> actualAgent.setUserId(event.userId)
            is EmptyEvent -> actualAgent.isEnabled()
        }
    }

    suspend fun setupAnalytics() {
        withContext(Dispatchers.IO) {
            agentInitializer.initialize(appContext)
        }
        // Iterating suspends while the channel is empty, so events sent after setup are forwarded
        // as they arrive.
        for (queuedEvent in eventQueue) {
            dispatchEvent(queuedEvent)
        }
    }
}
