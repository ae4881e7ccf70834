package app.chat.captain

import android.content.Context
import app.chat.captain.params.ChatChannelManager
import app.chat.captain.params.ChatProvider
import app.chat.model2.ChatTextMessage
import chat.notification.ChannelProvider

/**
 * The captain chat library's entry object: the one chat provider (SendBird) and the chat manager
 * that guards it, the notification controller that knows which chat is open, and the callbacks the
 * chat screen and the provider exchange.
 */
object ChatSdk {

    private val provider: ChatProvider by lazy { ChatChannelManager() }

    private val manager: CaptainChatManager by lazy { CaptainChatManager(provider) }

    @Volatile
    private var notificationController: ChannelProvider? = null

    fun chatProvider(): ChatProvider = provider

    fun chatManager(): CaptainChatManager = manager

    /**
     * The controller whose channel id names the chat on screen, so no notification is shown for
     * it.
     */
    fun setNotificationController(controller: ChannelProvider) {
        notificationController = controller
    }

    fun getNotificationController(): ChannelProvider? = notificationController

    /**
     * The url of the chat channel that is open, or null.
     */
    fun getChannelId(): String? = provider.getChannelUrl()

    /**
     * Lets the host app wrap the chat screen's context (for example for its locale).
     */
    fun getContextProvider(): ContextProvider? = manager.connectionListener

    interface ContextProvider {
        fun provideContext(context: Context?): Context?
    }

    interface ChatStateListener

    interface UserEventListener

    interface EventListener

    /**
     * Passed to launchChat by the screen that opens the chat.
     */
    interface CompletionCallback

    interface HistoryCallback {
        fun onHistoryLoaded(messages: List<ChatTextMessage>)
        fun onError(e: Exception)
    }

    interface MessageCallback {
        fun onMessage(userChatMessage: ChatTextMessage)
        fun onComplete()
    }

    interface MessageSendCallback {
        fun onSent(userChatMessage: ChatTextMessage)
        fun onSendFailed(userChatMessage: ChatTextMessage, e: Exception)
    }

    /**
     * The SendBird connection's reconnect events.
     */
    interface HandlerCallback {
        fun onReconnectStarted()
        fun onReconnectSucceeded()
        fun onReconnectFailed()
    }
}
