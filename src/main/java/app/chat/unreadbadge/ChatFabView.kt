package app.chat.unreadbadge

import android.view.View
import app.R
import app.popup.list.CircleRevealPopup
import com.calvator.chat.uicomponents.CountingFloatingActionButton

/*
 * The chat floating button binding: shows the button and its unread count, and passes taps to the
 * presenter.
 */
class ChatFabView(
    private val button: CountingFloatingActionButton,
    private val presenter: ChatButtonPresenter
) : ChatButtonView {

    init {
        button.setOnClickListener {
            presenter.onChatButtonClick(CircleRevealPopup.create(it, R.drawable.now_ic_captain_chat))
        }
    }

    override fun setVisible(visible: Boolean) {
        button.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setUnreadCount(unreadCount: Int) {
        button.count = unreadCount
    }
}
