package app.chat.unreadbadge

/*
 * Stand-in for the missing chat-button view contract (app.chat.unreadbadge.ChatButtonView): what a
 * presenter may tell a screen's chat button. Written from its callers and implementers.
 */
interface ChatButtonView {

    fun setVisible(visible: Boolean)

    /**
     * Screens without a closed-chat row ignore it.
     */
    fun setClosed(closed: Boolean) = Unit

    fun setUnreadCount(unreadCount: Int)
}
