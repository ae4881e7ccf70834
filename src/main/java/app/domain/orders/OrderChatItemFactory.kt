/*
 * Builds a care ticket for an order's chat, choosing the ticket type and label by the order's
 * subtype and attaching the current user's name.
 */
package app.domain.orders

import app.cache.inject.UserManager
import app.chat.care.services.TicketFactory
import app.chat.model.ChatParticipant as CareTicket
import app.chat.ticket.FoodTicketInfo
import app.chat.ticket.OATicketInfo as OaTicketInfo
import app.order.model.Order

/**
 * Creates a [CareTicket] out of a [Order] info.
 */
class OrderChatItemFactory(
    private val userRepository: UserManager
): TicketFactory<OrderChatId> {

    override fun create(what: OrderChatId): CareTicket =
        with(what) {
            when (val order = order) {
                is Order.Food -> FoodTicketInfo(userName, order, "Food")
                is Order.OrderDetail.Send -> OaTicketInfo(userName, order, "Courier")
                is Order.OrderDetail.Buy -> OaTicketInfo(userName, order, "Shop")
            }
        }

    /**
     * Read on each create call; an absent user or name yields an empty string.
     */
    private val userName: String
        get() = userRepository
            .getUser()
            ?.name.orEmpty()
}
