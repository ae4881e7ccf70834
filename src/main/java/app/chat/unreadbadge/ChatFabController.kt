package app.chat.unreadbadge

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import app.R
import app.popup.list.CircleRevealPopup
import com.calvator.chat.uicomponents.CountingFloatingActionButton

/*
 * The controller of the main screen's chat button: shows the button with its unread count and a
 * matching description, passes taps to the presenter, and lists the open chats when there are
 * several; picking one opens it.
 */
class ChatFabController(
    private val presenter: ChatPresenter,
    private val button: CountingFloatingActionButton,
    private val unreadDescription: (Int) -> Int,
    private val activity: Activity,
) : ChatListView {

    private var chatList: AlertDialog? = null

    init {
        button.setOnClickListener {
            presenter.onChatButtonClick(CircleRevealPopup.create(it, R.drawable.now_ic_captain_chat))
        }
        setUnreadCount(0)
    }

    override fun setVisible(visible: Boolean) {
        button.visibility = if (visible) View.VISIBLE else View.GONE
        if (!visible) {
            hideChatList()
        }
    }

    override fun setUnreadCount(unreadCount: Int) {
        button.count = unreadCount
        button.contentDescription = activity.getString(unreadDescription(unreadCount))
    }

    override fun showChatList(items: List<ChatInfoItem>) {
        hideChatList()
        val titles = items.map { item ->
            val title = item.title ?: if (item.titleId != 0) activity.getString(item.titleId) else item.id
            if (item.unreadCount > 0) "$title (${item.unreadCount})" else title
        }
        chatList = AlertDialog.Builder(activity)
            .setItems(titles.toTypedArray()) { _, which -> presenter.openChatRoom(items[which].id) }
            .setOnDismissListener { chatList = null }
            .show()
    }

    /**
     * Closes the chat list; true when it was open.
     */
    fun hideChatList(): Boolean {
        val list = chatList ?: return false
        chatList = null
        list.dismiss()
        return true
    }
}
