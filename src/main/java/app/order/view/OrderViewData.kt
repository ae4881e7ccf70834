/*
 * Holds an order with its icon, title, date, price, status and rating flag for display.
 */
package app.order.view

import app.order.model.Order

data class OrderViewData(
        val order: Order,
        val iconRes: Int,
        val title: String,
        val dateText: CharSequence,
        val priceText: String?,
        val status: String,
        val canRate: Boolean
)
