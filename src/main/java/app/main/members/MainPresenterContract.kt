package app.main.members

import app.chat.unreadbadge.ChatPresenter
import app.deeplink.NavigationTarget
import app.presentation.base.Refreshable

interface MainPresenterContract : ChatPresenter, Refreshable<MainScreenView> {
    fun onTabSelected(appSection: NavigationTarget.ParcelableTarget)
    fun openTab(appSection: NavigationTarget.ParcelableTarget)
    /**
     * The draft-basket alert's answers; declined also takes the basket's restaurant id.
     */
    fun onDraftBasketDeclined(basketId: Int, restaurantId: Int)
    fun onShown()
    fun onDraftBasketAccepted(basketId: Int)
}
