package app.chat.care.services

import android.content.Context
import app.res.drawable.AppIdProvider
import app.res.drawable.ChannelReadTracker
import app.chat.channel.ChannelStateRegistry
import app.chat.channel.events.asSendbirdChannelHandler
import chat.connection.ChatConnection
import app.chat.user.ChatUserType
import k.r.a.y
import desk.ticket.e_2

class ChatInitializer(
    private val chatInitializationProvider: ChatConnection,
    private val appContext: Context,
    private val channelDispatcher: ChannelStateRegistry,
    private val analyticsEndDispatcher: ChannelReadTracker,
    private val sendBirdProvider: AppIdProvider
) {
    /**
     * Set only after every call in initialize returns; stays false if any of them throws.
     */
    @Volatile
    var initialized = false
        private set

    fun initialize() {
        chatInitializationProvider.connect(appContext, sendBirdProvider.appId, ChatUserType.CUSTOMER)
        y.m0(sendBirdProvider.appId, appContext)
        e_2.i()
        y.P0(false)
        y.R("my_dispatcher", channelDispatcher.asSendbirdChannelHandler())
        y.R("analytics", analyticsEndDispatcher.asSendbirdChannelHandler())
        initialized = true
    }
}
