/*
 * Turns an order chat id into the header item for that chat, choosing the title and icon by the
 * kind of order the chat belongs to.
 */
package app.chat.ticket

import app.cache.inject.AuthRepository
import app.chat.unreadbadge.ChatInfoItem
import app.chat.unreadbadge.ChatItemMapper
import app.domain.orders.OrderChatId
import app.order.model.Order
import app.order.types.StoreCategory
import app.res.strings.DrawableIds
import app.res.strings.StringResourceIds

class ChatHeaderMapper(private val configRepository: AuthRepository) : ChatItemMapper<OrderChatId> {
    override fun toItem(what: OrderChatId): ChatInfoItem {
        val iconId: Int
        val  titleId: Int
        // All three vals are assigned in every branch of the when below, so a new order subtype
        // must set each of them there.
        val title: String?
        when (val order = what.order) {
            is Order.Food -> {
                title = order.merchant.nameLocalized
                titleId = 0
                // A null setting falls back to the food icon, the same as FOOD.
                iconId = when (configRepository.getSettings()) {
                    StoreCategory.FOOD, null -> DrawableIds.ic_food_72dp
                    StoreCategory.SHOPS -> DrawableIds.ic_shops_72dp
                }
            }
            is Order.OrderDetail.Send -> {
                title = null
                titleId = StringResourceIds.melneTo_chatTitleCourier
                iconId = DrawableIds.ic_food_72dp
            }
            is Order.OrderDetail.Buy -> {
                title = null
                titleId = StringResourceIds.melneTo_chatTitleShop
                iconId = DrawableIds.ic_buy_72dp
            }
        }
        return ChatInfoItem(what.id, title, titleId, 0, iconId)
    }
}
