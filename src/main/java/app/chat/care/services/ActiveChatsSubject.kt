package app.chat.care.services

import app.res.drawable.ChannelIdentifiable
import app.chat.model.ChatParticipant as ChatTicketContent
import app.core.rx.Disposable
import app.core.rx.PollingSubject
import app.core.rx.SubscriptionCounter
import app.core.rx.ValueSubject
import app.util.coroutines.createLazy
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * Observe orders or other source of items and get chat tickets for those items.
 */
class ActiveChatsChecker<T: ChannelIdentifiable>(
    private val whatGetter: () -> List<T>,
    private val chatConnector: ChatStarterCallback,
    private val chatAvailabilityChecker: Evictable<T>,
    private val ticketInfoFactory: TicketFactory<T>,
    pollingMsFactory: () -> Long,
    private val ioContext: CoroutineContext,
) : ActiveChatsSource<T> {

    private var job: Disposable? = null
    private val polling = PollingSubject(
        { whatGetter() },
        pollingMsFactory,
        ioContext
    )
    private val chatsState = ValueSubject<List<LinkedTicket<T>>>(emptyList())
    /**
     * Polling runs only while someone observes: the first subscriber starts it, and dropping to
     * zero stops it.
     */
    private val chatsListeners = SubscriptionCounter().apply {
        observeCount {
            when (it) {
                1 -> {
                    // Dispose any earlier polling subscription so only one stays active.
                    job?.dispose()
                    job = polling.observe { items: List<T> ->
                        handleOrders(items)
                    }
                }
                else -> if (it <= 0) job?.dispose()
            }
        }
    }

    override fun observe(onChange: (List<LinkedTicket<T>>) -> Unit): Disposable =
        chatsListeners.subscribe(chatsState.observe(onChange))

    override fun refresh() {
        // Replaces the polling subscription; handleOrders then runs on its emissions.
        job?.dispose()
        job = polling.observe { items: List<T> ->
            handleOrders(items)
        }
    }

    private val refreshJob: AtomicReference<Job?> = AtomicReference(null)

    /**
     * Created lazily, so it does not run until handleOrders starts it.
     */
    private fun createRefreshJob(list: List<T>): Job = createLazy(ioContext) {
        val items = list.filter { !chatAvailabilityChecker.isExpired(it) }

        // get tickets that needs to be refreshed
        val orderTickets: List<ChatTicketContent> = items.map { ticketInfoFactory.create(it) }

        // ensure that the active tickets are persisted across the refreh
        val activeTickets = chatsState.value
        val refreshed = items.map {
            // Keep the ticket already linked to an item with the same id, else null until
            // startChat returns one.
            val ticket = activeTickets.find { tktItem -> tktItem.what.id == it.id }?.chatTicket
            LinkedTicket(ticket, it)
        }

        // inform chat that the order lists have been refreshed
        orderTickets.forEach(chatConnector::releaseTicket)

        // set the initial ones
        chatsState.value = refreshed

        // start a chat for every ticket and store the ticket it returns
        for (item in orderTickets) {
            // A failed startChat leaves that entry unchanged.
            chatConnector.startChat(item).getOrNull()?.let { chatTicket ->
                val adjustedList = chatsState.value.map {
                    if (it.what.id.toString() == item.getOrderId()) {
                        LinkedTicket(chatTicket, it.what)
                    } else it
                }
                chatsState.value = adjustedList
            }
        }

        // stop polling when nobody listens or there are no items left
        if (chatsListeners.getCurrentCount() <= 0 || refreshed.isEmpty()) {
            job?.dispose()
        }
    }

    private fun handleOrders(list: List<T>) {
        // Refresh items whose chat has not expired (isExpired: inactive, or 2 h past the last update)
        val items = list.filter { !chatAvailabilityChecker.isExpired(it) }
        // Cancel any in-flight refresh so only the newest item list is processed.
        refreshJob.getAndSet(null)?.cancel()

        val newJob = createRefreshJob(items)
        // start the job only if no other job was set meanwhile
        if (refreshJob.compareAndSet(null, newJob)) {
            newJob.start()
        }
    }
}
