/*
 * Treats an order's chat as expired once the order is inactive or 120 minutes have passed since
 * its updatedAt time.
 */
package app.domain.orders

import app.android.millisAgo
import app.chat.care.services.Evictable
import java.util.concurrent.TimeUnit

/**
 * The [Evictable] based on order [OrderChatId]
 */
object OrderChatAvailabilityChecker: Evictable<OrderChatId> {

    override fun isExpired(what: OrderChatId): Boolean =
        with(what.order) { !orderStatus.isActive() || getExpiryTime(what) <= 0 }

    override fun getExpiryTime(what: OrderChatId): Long {
        val twoHoursMillis = TimeUnit.MINUTES.toMillis(120)
        val marketOrderCreationTime = what.order.updatedAt
        val millisPassed = marketOrderCreationTime.millisAgo()
        // For example, an order updated 30 minutes ago leaves 90 minutes in millis; zero or less
        // means expired.
        return twoHoursMillis - millisPassed
    }
}
