/*
 * Publishes whether chat for one order is available by combining live order tracking with an
 * expiry timer. Each observe call subscribes to the tracker. While the order is active,
 * availability is true, and a failed result makes it false. Once the order turns inactive,
 * tracking is dropped and a delayed job re-checks the expiry window. Subscribers share that job
 * through an atomic reference, and it is cancelled when the subscriber count drops to zero.
 */
package app.domain.orders

import app.chat.care.services.ChatEnabledObservable as ChatAvailabilityObservable
import app.chat.care.services.Evictable
import app.core.rx.Disposable
import app.core.rx.SubscriptionCounter
import app.core.rx.ValueSubject
import app.coroutines.DispatcherProvider
import app.coroutines.CoroutineUtils
import app.order.GetOrderByIdInteractor.GetOrderByIdResult.Success
import app.order.model.Order
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.atomic.AtomicReference

/**
 * The [ChatAvailabilityObservable] based on order [order]
 */
class OrderChatAvailabilitySubject(
    private val order: Order,
    private val chatAvailabilityChecker: Evictable<OrderChatId>,
    private val ordersTracker: OrdersTracker,
    private val dispatchers: DispatcherProvider
): ChatAvailabilityObservable {

    private val disposables = SubscriptionCounter()

    private val availability = ValueSubject(false)

    private val delayedJob: AtomicReference<Job?> = AtomicReference()

    init {
        // When the last subscription goes away the pending timer is cancelled; otherwise the job
        // taken out is put back.
        disposables.observeCount { count ->
            val job = delayedJob.getAndSet(null)
            if (count == 0 && job != null) {
                job.cancel()
            } else {
                delayedJob.set(job)
            }
        }
    }

    override fun observe(onChange: (Boolean) -> Unit): Disposable {
        // Declared before assignment so the callback can refer to it; a callback that runs before
        // observe returns sees null.
        var subscription: Disposable? = null
        subscription = ordersTracker.getOrderStatus(order).observe { result ->
            when (result) {
                is Success -> if (!result.order.orderStatus.isActive()) {
                    // Once the order is no longer active, tracking stops and the expiry timer drives
                    // availability.
                    subscription?.dispose()
                    refreshAvailability(result.order)
                } else {
                    availability.value = true
                }
                else -> availability.value = false
            }
        }

        return disposables.subscribe(subscription + availability.observe(onChange))
    }

    /**
     * Set the availability value, as well as, its time-bound schedule
     */
    private fun refreshAvailability(order: Order, force: Boolean = false) {
        val expiryTime = chatAvailabilityChecker.getExpiryTime(order.adaptId())
        if (expiryTime < 0) {
            availability.value = false
        } else {
            availability.value = true
            scheduleDelayedJob(order, expiryTime, force)
        }
    }

    private fun scheduleDelayedJob(order: Order, expiryTime: Long, force: Boolean) {
        with(delayedJob) {
            val job = getAndSet(null)
            // Non-forced calls, coming from subscribers, keep the existing timer; only the timer's
            // own forced refresh replaces it.
            if (job != null && !force) {
                // Keep the already scheduled job
                set(job)
                return
            }
            job?.cancel()

            // Created lazily and started only after it wins the compare-and-set, so a concurrent
            // scheduler cannot leave two running timers.
            val launched = CoroutineUtils.launchLazy(dispatchers.mainDispatcher) {
                delay(expiryTime)
                if (isActive) {
                    refreshAvailability(order, true)
                }
            }
            if (compareAndSet(null, launched)) {
                launched.start()
            }
        }
    }
}
