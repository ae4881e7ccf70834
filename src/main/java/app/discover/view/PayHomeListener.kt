package app.discover.view

import androidx.paging.PagedList
import api.model.Loyalty
import app.deeplink.NavigationTarget
import app.menu.Restaurant
import app.presentation.base.BaseView

/**
 * Receives events from PayHomeView.
 */
interface PayHomeListener : BaseView {
    fun onLoad()

    fun onStart()

    fun onStop()

    fun onPaymentSelected(item: Loyalty)

    fun onBackClicked()

    fun onCheckoutClicked()

    fun onRestaurantClicked(navigationTarget: NavigationTarget, restaurant: Restaurant)

    fun onItemsLoaded(items: PagedList<HomeItem>)

    fun onEmptyAction()

    fun onScrolled()

    /**
     * ReloadAction and RetryAction both end here.
     */
    fun onRefresh2()

    fun onRetryClicked()

    fun onActionConfirmed(callback: () -> Unit)

    fun onDismiss()

    fun onSectionClicked(navigationTarget: NavigationTarget)

    fun onBannersShown()

    fun onMoreClicked()

    fun onLinkClicked(link: String)
}
