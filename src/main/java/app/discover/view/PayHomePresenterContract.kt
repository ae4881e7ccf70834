package app.discover.view

import app.discover.model.PromotionBanner
import app.menu.Message
import app.menu.MenuItem
import app.menu.Restaurant
import app.presentation.base.Refreshable
import tags.Tag

/**
 * Presenter side of the pay home screen: the user events DiscoverFragment passes on; the display
 * side is PayHomeView, the type argument of Refreshable.
 */
interface PayHomePresenterContract : Refreshable<PayHomeView> {

    fun openMessageDetails(item: Message)

    fun onScreenShown()

    fun onSearchClick()

    fun onTagClick(item: Tag, position: Int)

    fun onTagDisplayed(item: Tag, position: Int)

    fun onSomethingNewDisplayed(item: Tag, position: Int)

    fun onSomethingNewClick(item: Tag, position: Int, fallbackTitle: String)

    fun toggleFavoriteButton(item: Restaurant)

    fun onRestaurantClick(item: Restaurant, position: Int, sectionName: String)

    fun onReorderClick(reorderLink: String, item: Restaurant, position: Int, sectionName: String)

    fun onPromotionBannerClick(item: PromotionBanner, position: Int)

    fun onPromotionBannerDisplayed(item: PromotionBanner, position: Int)

    fun closedInfoMessage(item: Message)

    fun onMenuItemClick(item: MenuItem)

    fun onRestaurantDisplayed(item: Restaurant, position: Int, sectionName: String)

    /**
     * Pull to refresh; reloadFeed reloads without the refresh gesture.
     */
    fun onRefresh()

    fun reloadFeed()

    fun loadFeedAfterError()

    fun onSetLocationClick()

    fun onShowAllClick(title: String, name: String, link: String)

    fun onRestaurantsShowAllClick(title: String, name: String, link: String)

    fun onMustTryShowAllClick(title: String, name: String, link: String)

    fun onLoyaltyClick()
}
