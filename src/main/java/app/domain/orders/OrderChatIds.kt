package app.domain.orders

import app.order.model.Order

/**
 * Adaptation to [OrderChatId]
 */
fun Order.adaptId(): OrderChatId =
    OrderChatId(this)
