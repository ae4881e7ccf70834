package app.chat.unreadbadge

/*
 * The wrapper around the main screen's chat button: ForceHideChatView's forced hiding (keyboard
 * open), plus the button's open chat list, which closes when the button is forced hidden and takes
 * the back key.
 */
class ForceHideChatListView(
    private val view: ChatFabController,
    isVisible: Boolean
) : ForceHideChatView(view, isVisible), ChatListView {

    override fun showChatList(items: List<ChatInfoItem>) {
        view.showChatList(items)
    }

    override fun setChatForceHidden(forceHidden: Boolean) {
        if (forceHidden) {
            view.hideChatList()
        }
        super.setChatForceHidden(forceHidden)
    }

    fun isBackHandled(): Boolean = view.hideChatList()
}
