/*
 * Wraps an Order with its status and its creation date formatted for a locale. The secondary
 * constructor derives both values from the order, and equality depends on the combined hash.
 */
package app.discover.model

import app.android.formatAsDate
import app.order.model.Order
import app.order.model.OrderStatus
import java.util.Locale

data class OrderItem(
    val order: Order,
    val status: OrderStatus,
    val formattedDate: String
) {
    constructor(order: Order, locale: Locale) : this(
        order,
        order.orderStatus,
        order.createdAt.formatAsDate(locale)
    )

    // Items count as equal when their hash codes match
    override fun equals(other: Any?): Boolean =
        other is OrderItem && hashCode() == other.hashCode()

    /**
     * Combines the three field hashes with multiplier 31. For example, hashes 1, 2 and 3 give
     * (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int =
        (order.hashCode() * 31 + status.hashCode()) * 31 + formattedDate.hashCode()
}
