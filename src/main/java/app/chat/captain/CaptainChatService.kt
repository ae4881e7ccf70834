/*
 * Declares what the rest of the app may call on the chat layer: connection checks, initialization,
 * unread counts, channel creation, send permission and launching the chat screen.
 * CaptainChatManager implements it, so that class decides whether each member is guarded or
 * delegated.
 */
package app.chat.captain

import android.content.Context
import app.chat.captain.params.ChatChannelParams
import app.chat.message.ChatGroupChannel
import app.chat.message.OriginPrefix
import app.chat.message.ResultCallback
import app.core.rx.Disposable
import app.captain.map.ChatView.ChatRecipient

/**
 * defines the interface contract between the chat sdk and the rest of the application codebase
 */
interface CaptainChatService {
    fun isConnected(): Boolean
    fun observeUnreadCount(onChange: (Int) -> Unit): Disposable
    /**
     * Returns whether the connection attempt succeeded, and isInitialized reports that same value
     * afterwards.
     */
    fun initialize(context: Context, appId: String, userType: OriginPrefix): Boolean
    var hasSenderSentMessages: Boolean
    var hasOtherPartySentMessages: Boolean
    var connectionListener: ChatSdk.ContextProvider?
    var messageHandler: ChatSdk.ChatStateListener?
    fun canSendMessages(): Boolean
    fun createChannel(channelParams: ChatChannelParams, callback: ResultCallback<ChatGroupChannel>)
    fun launchChat(args: ChatRecipient, callback: ChatSdk.CompletionCallback?)
    val unreadCount: Int
    fun isInitialized(): Boolean
    fun hasActiveChannel(): Boolean
}
