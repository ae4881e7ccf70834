package app.chat.unreadbadge

/*
 * The chat-button view contract: what a presenter may tell a screen's chat button.
 */
interface ChatButtonView {

    fun setVisible(visible: Boolean)

    /**
     * Screens without a closed-chat row ignore it.
     */
    fun setClosed(closed: Boolean) = Unit

    fun setUnreadCount(unreadCount: Int)
}
