package app.chat.captain

import app.chat.message.CompletionCallback
import app.chat.message.OriginPrefix
import app.chat.message.ResultCallback
import app.chat.model2.ChatTextMessage
import chat.notification.ChannelProvider

/**
 * The captain chat screen's gateway to the chat library: every call goes to the shared
 * [CaptainChatManager], which refuses work while the chat is not initialized or not connected.
 * Setting [historyHandler] loads the history and setting [timestampCallback] asks for the other
 * party's last-seen time.
 */
class ChatFacade {

    private val manager: CaptainChatManager = ChatSdk.chatManager()

    private var sessionActive = false

    val status: OriginPrefix
        get() = manager.userType

    /** Connected to the chat service, so the channel can be fetched. */
    val isReady: Boolean
        get() = manager.isConnected()

    val isInitialized: Boolean
        get() = manager.isInitialized()

    /** True between resumeSession and the end or pause of the send that follows. */
    val isActive: Boolean
        get() = sessionActive

    val unreadCount: Int
        get() = manager.unreadCount

    /** The notification controller, whose channel id names the chat on screen. */
    val config: ChannelProvider?
        get() = ChatSdk.getNotificationController()

    /** Run when the user starts typing: what is on screen has been read. */
    val typingStarter: (() -> Unit)? = { manager.connectChat(null) }

    var userListener: ChatSdk.UserEventListener? = null
        set(value) {
            field = value
            manager.setMessageListener(value)
        }

    var eventListener: ChatSdk.EventListener? = null
        set(value) {
            field = value
            manager.setChannelListener(value)
        }

    var historyHandler: ChatSdk.HistoryCallback? = null
        set(value) {
            field = value
            value?.let(manager::loadChatHistory)
        }

    var timestampCallback: ResultCallback<Long>? = null
        set(value) {
            field = value
            value?.let(manager::fetchTotalUnread)
        }

    fun addMessageListener(handlerId: String, callback: ChatSdk.MessageCallback) =
        manager.subscribeToEvents(handlerId, callback)

    fun addListener(handlerId: String, callback: ChatSdk.HandlerCallback) =
        manager.subscribeToChannel(handlerId, callback)

    /** Removes a handler added with addMessageListener. */
    fun clearHandler(handlerId: String) = manager.removeChannelHandler(handlerId)

    /** Removes a handler added with addListener. */
    fun removeHandler(handlerId: String) = manager.clearChannelHandler(handlerId)

    fun sendUserMessage(message: ChatTextMessage, callback: ChatSdk.MessageSendCallback) =
        manager.sendMessage(message, callback)

    /**
     * Fetches the chat's channel (the one on screen when [chatId] is null) and marks it read.
     */
    fun sendMessageTo(chatId: String?, callback: CompletionCallback) {
        val channelId = chatId ?: manager.getChannelUrl()
        if (channelId == null) {
            callback.onFailure(Exception("No chat channel to connect to"))
        } else {
            manager.fetchChannel(channelId, callback)
        }
    }

    /** Marks what is on screen as read. */
    fun reset() = manager.connectChat(null)

    fun disconnect() = manager.disconnect()

    /** A message from the other party arrived. */
    fun startSession() {
        manager.hasOtherPartySentMessages = true
    }

    fun resumeSession() {
        sessionActive = true
    }

    /** The user's message was sent. */
    fun endSession() {
        sessionActive = false
        manager.hasSenderSentMessages = true
    }

    fun pauseSession() {
        sessionActive = false
    }

    fun stopSession() {
        sessionActive = false
    }
}
