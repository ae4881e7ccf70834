package app.chat.unreadbadge

/*
 * Stand-in for the missing wrapper (app.chat.unreadbadge.ForceHideChatListView) around the main
 * screen's chat button: keeps it hidden while the screen forces it (keyboard open), shows it again with
 * the last visibility the presenter asked for, and lets the button's open chat list take the back key.
 */
class ForceHideChatListView(
    private val view: ChatFabController,
    private var isVisible: Boolean
) : ChatListView {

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

    override fun showChatList(items: List<ChatInfoItem>) {
        view.showChatList(items)
    }

    fun setChatForceHidden(forceHidden: Boolean) {
        isForceHidden = forceHidden
        if (forceHidden) {
            view.hideChatList()
        }
        view.setVisible(isVisible && !forceHidden)
    }

    fun isBackHandled(): Boolean = view.hideChatList()
}
