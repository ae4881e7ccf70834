/*
 * Pairs an Order with a Long timestamp. Data class equality compares both fields.
 */
package app.discover.model

import app.order.model.Order

data class LoggedOrder(
    val order: Order,
    val timestamp: Long
)
