package app.chat.unreadbadge

/*
 * The wrapper that keeps the chat button hidden while the screen forces it (loading, keyboard), and
 * shows it again with the last visibility the presenter asked for.
 */
open class ForceHideChatView(
    private val view: ChatButtonView,
    private var isVisible: Boolean
) : ChatButtonView {

    private var isForceHidden = false

    override fun setVisible(visible: Boolean) {
        isVisible = visible
        view.setVisible(visible && !isForceHidden)
    }

    override fun setClosed(closed: Boolean) {
        view.setClosed(closed)
    }

    override fun setUnreadCount(unreadCount: Int) {
        view.setUnreadCount(unreadCount)
    }

    open fun setChatForceHidden(forceHidden: Boolean) {
        isForceHidden = forceHidden
        view.setVisible(isVisible && !forceHidden)
    }
}
