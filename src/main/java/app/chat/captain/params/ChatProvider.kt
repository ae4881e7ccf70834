/*
 * Declares the operations CaptainChatManager forwards to after its state check: handler
 * registration, unread counts, channel creation and lookup, history, sending, read marking and
 * online status. It extends ChatConnection, so implementations also supply that interface's
 * members, including the connect and isConnected calls the manager relies on.
 */
package app.chat.captain.params

import app.chat.captain.ChatSdk
import app.chat.message.ChatGroupChannel
import app.chat.message.CompletionCallback
import app.chat.message.ResultCallback
import app.chat.model2.ChatTextMessage
import app.core.rx.Disposable
import chat.connection.ChatConnection

interface ChatProvider: ChatConnection {
    fun addConnectionHandler(handlerId: String, callback: ChatSdk.HandlerCallback)
    fun observeUnreadCount(onChange: (Int) -> Unit): Disposable
    fun isNotificationsEnabled(): Boolean
    fun setNotificationsEnabled(enabled: Boolean)
    fun createChannel(channelParams: ChatChannelParams, callback: ResultCallback<ChatGroupChannel>)
    fun getUnreadCount(): Int
    fun getChannelUrl(): String?
    fun canSendMessages(): Boolean
    fun hasActiveChannel(): Boolean
    fun loadChatHistory(callback: ChatSdk.HistoryCallback)
    /**
     * CaptainChatManager calls this from fetchChannel; the three-argument connect used by
     * initialize comes from ChatConnection.
     */
    fun connect(channelId: String, callback: CompletionCallback)
    fun sendMessage(userChatMessage: ChatTextMessage, callback: ChatSdk.MessageSendCallback)
    fun subscribeToEvents(handlerId: String, callback: ChatSdk.MessageCallback)
    fun removeChannelHandler(handlerId: String)
    fun removeConnectionHandler(handlerId: String)
    fun fetchLastSeen(callback: ResultCallback<Long>)
    fun setOnlineStatus(online: Boolean)
    fun markAsRead()
    fun markAsRead(callback: CompletionCallback?)
}
