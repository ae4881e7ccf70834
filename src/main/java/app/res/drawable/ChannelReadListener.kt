package app.res.drawable

/**
 * ChannelReadTracker stores false when read and true when unread.
 */
interface ChannelReadListener {
    fun onChannelRead(channelId: String)
    fun onChannelUnread(channelId: String)
}
