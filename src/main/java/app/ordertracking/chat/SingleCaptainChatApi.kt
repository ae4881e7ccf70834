package app.ordertracking.chat

import app.core.rx.Disposable
import app.order.model.Order

interface SingleCaptainChatApi {
    fun matchesOrder(order: Order): Boolean
    fun observeChanges(onChange: (Int) -> Unit): Disposable
    suspend fun create(): Boolean
    suspend fun openChat()

    companion object
}
