package app.main.members

import app.chat.unreadbadge.ChatListView
import app.deeplink.NavigationTarget
import app.presentation.base.BaseView

interface MainScreenView : ChatListView, BaseView {
    /**
     * The draft-basket alert: the basket (basketId) of a restaurant that cannot take orders now.
     */
    fun showDraftBasketAlert(basketId: Int, restaurantName: String, restaurantId: Int)
    fun setProfileNotificationVisible(isVisible: Boolean)
    fun resetDiscover()
    fun getScreenName(): String?
    fun showTabs(tabs: List<NavigationTarget.ParcelableTarget>)
    fun showTab(appSection: NavigationTarget.ParcelableTarget)
}
