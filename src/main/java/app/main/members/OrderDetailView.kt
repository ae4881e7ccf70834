package app.main.members

import app.chat.unreadbadge.ChatListView
import app.deeplink.NavigationTarget
import app.presentation.base.BaseView

interface OrderDetailView : ChatListView, BaseView {
    /**
     * apiMessage is nullable, so a message can be shown without any API-provided text.
     */
    fun showMessage(title: Int, apiMessage: String?, code: Int)
    fun setLoadingVisible(msgOrUserBlocked: Boolean)
    fun dismiss()
    fun getTitle(): String
    fun showItems(items: List<NavigationTarget.ParcelableTarget>)
    fun showItem(item: NavigationTarget.ParcelableTarget)
}
