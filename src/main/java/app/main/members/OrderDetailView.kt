package app.main.members

import app.chat.unreadbadge.ChatListView
import app.deeplink.NavigationTarget
import app.presentation.base.BaseView

interface OrderDetailView : ChatListView, BaseView {
    /**
     * The draft-basket alert: the basket (orderId) of a restaurant that cannot take orders now.
     */
    fun showMessage(orderId: Int, restaurantName: String, messageCount: Int)
    fun setLoadingVisible(msgOrUserBlocked: Boolean)
    fun dismiss()
    fun getTitle(): String?
    fun showItems(items: List<NavigationTarget.ParcelableTarget>)
    fun showItem(item: NavigationTarget.ParcelableTarget)
}
