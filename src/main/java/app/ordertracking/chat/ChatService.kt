package app.ordertracking.chat

import app.order.model.Order

interface ChatService {
    suspend fun initialize()
    suspend fun takeChat(order: Order): SingleCaptainChatApi?

    suspend fun connect(customerId: String?)
}
