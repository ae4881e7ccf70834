package app.domain.orders

import app.order.model.Order
import app.res.drawable.ChannelIdentifiable

/**
 * Kt class wrapper around [order]
 */
class OrderChatId(val order: Order): ChannelIdentifiable {

    /**
     * Decimal order id, e.g. order 42 gives "42".
     */
    override val id: String
        get() = order.id.toString()

}
