package chat.captain.coroutines

import android.content.Context
import app.captain.map.ChatView.ChatRecipient
import app.chat.captain.CaptainChatService
import app.chat.captain.ChatSdk
import app.chat.captain.params.ChatChannelParams
import app.chat.message.ChatGroupChannel
import app.chat.message.OriginPrefix
import app.chat.model.ResumeCallback
import app.core.rx.Disposable
import kotlin.coroutines.suspendCoroutine

/**
 * The captain chat library's coroutine adapter: the order screens' calls into [CaptainChatService],
 * with the channel set-up as a suspend function.
 */
class CaptainChatAdapter(private val chatService: CaptainChatService) {

    fun initialize(context: Context, appId: String, userType: OriginPrefix): Boolean =
        chatService.initialize(context, appId, userType)

    /**
     * Opens the chat screen with the recipient.
     */
    fun sendMessage(recipient: ChatRecipient, callback: ChatSdk.CompletionCallback?) =
        chatService.launchChat(recipient, callback)

    fun observeUnreadCount(onChange: (Int) -> Unit): Disposable? = chatService.observeUnreadCount(onChange)

    /**
     * Creates (or joins) the booking's channel with the captain; its history loads with it.
     */
    suspend fun loadHistory(params: ChatChannelParams): Result<ChatGroupChannel> = suspendCoroutine { c ->
        chatService.createChannel(params, ResumeCallback(c))
    }
}
