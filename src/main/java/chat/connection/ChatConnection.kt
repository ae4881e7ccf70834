package chat.connection

import android.content.Context
import chat.channel.events.ChannelEventHandler
import app.chat.message.ChatUser
import app.chat.message.CompletionCallback
import app.chat.message.OriginPrefix
import app.chat.message.ResultCallback

/**
 * Contract for a chat connection. connect takes a context, app id and origin and returns a
 * Boolean, and connectUser hands the signed-in ChatUser to a ResultCallback. Handlers are added
 * and removed under the same string key, and push tokens take an optional CompletionCallback.
 */
interface ChatConnection {
    fun isConnected(): Boolean

    fun getOrigin(): OriginPrefix

    fun connect(context: Context, appId: String, origin: OriginPrefix): Boolean

    fun unregisterPushTokens(callback: CompletionCallback?)

    fun addHandler(key: String, handler: ChannelEventHandler)

    fun removeHandler(key: String)

    fun connectUser(userId: String, accessToken: String, callback: ResultCallback<ChatUser>)

    fun registerPushToken(token: String, callback: CompletionCallback?)
}
