package app.ordertracking.chat

import app.captain.map.ChatView.ChatRecipient
import app.chat.captain.ChatSdk
import app.chat.captain.params.ChatChannelParams
import app.core.rx.Disposable
import app.order.model.Captain
import app.order.model.Order
import app.util.dummy.DummyDefaults
import app.util.dummy.DummyFactory
import chat.captain.coroutines.CaptainChatAdapter
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SingleCaptainChat(val captain: Captain,
                        private val orderId: Int,
                        private val coCustomerCaptainChat: CaptainChatAdapter) : SingleCaptainChatApi {

    @Volatile private var created = false
    private val mutex = Mutex()

    override suspend fun openChat() = mutex.withLock {
        if (!created) coCustomerCaptainChat.sendMessage(ChatRecipient(captain.name, captain.mobile.toString()), DummyFactory.create(ChatSdk.CompletionCallback::class.java, DummyDefaults()))
    }

    override fun observeChanges(onChange: (Int) -> Unit): Disposable =
        if (created) DummyFactory.create(Disposable::class.java, DummyDefaults())
        else coCustomerCaptainChat.observeUnreadCount(onChange) ?: DummyFactory.create(Disposable::class.java, DummyDefaults())

    override fun matchesOrder(order: Order): Boolean =
        captain.id == order.captain?.id && orderId == order.id

    override suspend fun create() = mutex.withLock {
        coCustomerCaptainChat.loadHistory(ChatChannelParams(
            captain.id,
            orderId.toString(),
            "NOW_GROUP_CHAT")).exceptionOrNull() == null
    }

}
