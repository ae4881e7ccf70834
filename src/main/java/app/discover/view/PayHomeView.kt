package app.discover.view

import app.discover.model.PromotionBanner
import app.menu.Message
import app.menu.MenuItem as MenuItem2
import app.menu.Restaurant
import app.presentation.base.Refreshable
import tags.Tag

/**
 * Display side of the pay home screen; user events go back through PayHomeListener, the type
 * argument of Refreshable.
 */
interface PayHomeView : Refreshable<PayHomeListener> {

    fun showMessage(item: Message)

    fun showEmptyState()

    fun hideEmptyState()

    fun showTag(item: Tag, sectionIndex: Int)

    fun showTagError(item: Tag, sectionIndex: Int)

    fun showTagDetails(item: Tag, sectionIndex: Int)

    fun showTagMessage(item: Tag, sectionIndex: Int, message: String)

    fun showRestaurant(item: Restaurant)

    fun showRestaurantError(item: Restaurant, sectionIndex: Int, message: String)

    fun showRestaurantAction(actionMessage: String, item: Restaurant, sectionIndex: Int, errorMessage: String)

    fun showPaymentMethod(item: PromotionBanner, sectionIndex: Int)

    fun showPaymentError(item: PromotionBanner, sectionIndex: Int)

    fun showCardError(item: Message)

    fun showDish(item: MenuItem2)

    fun showMerchantError(item: Restaurant, sectionIndex: Int, message: String)

    /**
     * Paired with hideRefreshing; the two calls should stay balanced.
     */
    fun showRefreshing()

    fun hideRefreshing()

    fun showRetry()

    fun hideBottomSheet()

    fun showBannerLinks(title: String, name: String, link: String)

    fun showMerchantLinks(title: String, name: String, link: String)

    fun showCollectionLinks(title: String, name: String, link: String)

    fun showProgress()
}
