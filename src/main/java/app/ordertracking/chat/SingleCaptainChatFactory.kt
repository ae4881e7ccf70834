package app.ordertracking.chat

import app.order.model.Order

interface SingleCaptainChatFactory {
    fun create(order: Order): SingleCaptainChatApi?
}
