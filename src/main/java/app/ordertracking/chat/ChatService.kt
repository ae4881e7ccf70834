package app.ordertracking.chat

import api.model.OrderModels

interface ChatService {
    suspend fun initialize()
    suspend fun takeChat(order: OrderModels.Order): SingleCaptainChatApi?

    suspend fun connect(customerId: String?)
}
