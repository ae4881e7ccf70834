package app.res.drawable

interface ChannelView {
    fun setUnreadCount(count: Int)
    fun setState(state: ChannelState)
    fun refresh()
    fun setTyping(typing: Boolean)

    /**
     * ChannelReadTracker sets IDLE when a channel first gets a muted message.
     */
    enum class ChannelState {
        YES,
        NO,
        IDLE,
    }
}
