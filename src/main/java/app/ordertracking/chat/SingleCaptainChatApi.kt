package app.ordertracking.chat

import app.core.rx.Disposable
import api.model.OrderModels

interface SingleCaptainChatApi {
    fun matchesOrder(order: OrderModels.Order): Boolean
    fun observeChanges(onChange: (Int) -> Unit): Disposable
    suspend fun create(): Boolean
    suspend fun openChat()

    companion object
}
