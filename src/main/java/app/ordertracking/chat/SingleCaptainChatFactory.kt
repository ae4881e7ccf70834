package app.ordertracking.chat

import api.model.OrderModels

interface SingleCaptainChatFactory {
    fun create(order: OrderModels.Order): SingleCaptainChatApi?
}
