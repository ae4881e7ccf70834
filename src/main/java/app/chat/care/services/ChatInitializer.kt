package app.chat.care.services

import android.content.Context
import app.res.drawable.AppIdProvider
import app.res.drawable.ChannelReadTracker
import app.chat.channel.ChannelStateRegistry
import chat.channel.events.asSendbirdChannelHandler
import chat.connection.ChatConnection
import app.chat.message.OriginPrefix as ChatUserType
import com.sendbird.android.SendBird
import com.sendbird.desk.android.SendBirdDesk

/**
 * Keeps at most one chat connected; terminate disconnects the current one.
 */
interface ChatInitializer {

    suspend fun init(chatId: String)

    suspend fun terminate()

    // ChatInitializer.2.kt declared a class of this name that starts the SendBird SDK at app
    // start: ToolingInitializer calls initialize(), the push controller asks isInitialized(), and
    // ChatModule builds one through the ChatInitializer(...) function below. An implementation
    // that only connects and terminates chats (ApiChatInitializer) has nothing to start.
    fun initialize() {}

    fun isInitialized(): Boolean = true
}

/**
 * Builds the ChatInitializer that starts the SendBird SDK (called like a constructor by ChatModule).
 */
fun ChatInitializer(
    chatInitializationProvider: ChatConnection,
    appContext: Context,
    channelDispatcher: ChannelStateRegistry,
    analyticsEndDispatcher: ChannelReadTracker,
    sendBirdProvider: AppIdProvider
): ChatInitializer = SendBirdChatInitializer(
    chatInitializationProvider,
    appContext,
    channelDispatcher,
    analyticsEndDispatcher,
    sendBirdProvider
)

private class SendBirdChatInitializer(
    private val chatInitializationProvider: ChatConnection,
    private val appContext: Context,
    private val channelDispatcher: ChannelStateRegistry,
    private val analyticsEndDispatcher: ChannelReadTracker,
    private val sendBirdProvider: AppIdProvider
) : ChatInitializer {
    /**
     * Set only after every call in initialize returns; stays false if any of them throws.
     */
    @Volatile
    var initialized = false
        private set

    override fun initialize() {
        chatInitializationProvider.connect(appContext, sendBirdProvider.appId, ChatUserType.CUSTOMER)
        SendBird.init(sendBirdProvider.appId, appContext)
        SendBirdDesk.init()
        SendBird.setAutoBackgroundDetection(false)
        SendBird.addChannelHandler("my_dispatcher", channelDispatcher.asSendbirdChannelHandler())
        SendBird.addChannelHandler("analytics", analyticsEndDispatcher.asSendbirdChannelHandler())
        initialized = true
    }

    override fun isInitialized(): Boolean = initialized

    // Only ApiChatInitializer connects single chats; nothing calls these on the SendBird starter.
    override suspend fun init(chatId: String) {
        throw UnsupportedOperationException("SendBird start-up does not connect a single chat")
    }

    override suspend fun terminate() {
        throw UnsupportedOperationException("SendBird start-up does not connect a single chat")
    }
}
