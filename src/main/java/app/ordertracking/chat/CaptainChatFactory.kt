package app.ordertracking.chat

import app.feed.FeedManager
import app.order.model.Order
import chat.captain.coroutines.CaptainChatAdapter

class CaptainChatFactory(
    val coCustomerCaptainChat: CaptainChatAdapter,
    val featureManager: FeedManager,
) : SingleCaptainChatFactory {

    override fun create(order: Order): SingleCaptainChatApi? =
        if (isPreorderChatEnabled(order) || isDeliveryChatEnabled(order))
            order.captain?.let { captain ->
                SingleCaptainChat(captain, order.id, coCustomerCaptainChat)
            }
        else null

    private fun isPreorderChatEnabled(order: Order): Boolean =
        featureManager.feedState.isPreorderEnabled() &&
                order is Order.Food

    private fun isDeliveryChatEnabled(order: Order): Boolean =
        featureManager.feedState.isDeliveryEnabled() &&
                order is Order.OrderDetail
}
