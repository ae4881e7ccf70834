package app.chat.unreadbadge

/**
 * The view of the overall chat button: the button itself, and the list of open chats it shows when
 * more than one is open.
 */
interface ChatListView : ChatButtonView {
    fun showChatList(items: List<ChatInfoItem>)
}
