package app.ordertracking.chat

import app.chat.care.services.TicketSessionApi
import app.chat.message.OriginPrefix
import app.order.model.Order
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CaptainChatService(
    private val chatInitializer: TicketSessionApi,
    private val singleCaptainChatFactory: SingleCaptainChatFactory
) : ChatService {

    private var _chatInitializer: SingleCaptainChatApi? = null

    private val mutex = Mutex()

    override suspend fun initialize() {
        chatInitializer.disconnectUser()
    }

    override suspend fun connect(customerId: String?) {
        if (customerId != null) {
            val prefixedCustomerId = OriginPrefix.CUSTOMER.prefixId(customerId)
            chatInitializer.connectUser(prefixedCustomerId)
        }
    }

    override suspend fun takeChat(order: Order): SingleCaptainChatApi? = mutex.withLock {
        _chatInitializer?.takeIf { it.matchesOrder(order) } ?: run {
            val singleCaptainChatInstance = singleCaptainChatFactory.create(order)
            _chatInitializer = singleCaptainChatInstance.takeIf { it?.create() == true }
            _chatInitializer
        }
    }
}
