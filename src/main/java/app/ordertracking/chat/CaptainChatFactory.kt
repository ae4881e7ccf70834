package app.ordertracking.chat

import app.feed.FeedManager
import api.model.OrderModels
import chat.captain.coroutines.CaptainChatAdapter

class CaptainChatFactory(
    val coCustomerCaptainChat: CaptainChatAdapter,
    val featureManager: FeedManager,
) : SingleCaptainChatFactory {

    override fun create(order: OrderModels.Order): SingleCaptainChatApi? =
        if (isPreorderChatEnabled(order) || isDeliveryChatEnabled(order))
            order.captain?.let { captain ->
                SingleCaptainChat(captain, order.id, coCustomerCaptainChat)
            }
        else null

    private fun isPreorderChatEnabled(order: OrderModels.Order): Boolean =
        featureManager.feedState.isPreorderEnabled() &&
                order is OrderModels.Order.Food

    private fun isDeliveryChatEnabled(order: OrderModels.Order): Boolean =
        featureManager.feedState.isDeliveryEnabled() &&
                order is OrderModels.Order.OrderDetail
}
