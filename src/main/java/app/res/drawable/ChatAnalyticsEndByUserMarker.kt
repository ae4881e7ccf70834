package app.res.drawable

/**
 * ChannelReadTracker stores true when the user ends the chat and false when the user reopens it.
 */
interface ChatAnalyticsEndByUserMarker {
    fun onChatReopened(channelId: String)
    fun onChatEndedByUser(channelId: String)
}
