package app.discover.view

import androidx.paging.PagedList
import api.model.Loyalty
import app.deeplink.NavigationTarget
import app.menu.Restaurant
import app.presentation.base.BaseView

/**
 * Display side of the pay home screen: the calls PayHomePresenterContract makes on DiscoverFragment.
 */
interface PayHomeView : BaseView {
    fun onLoad()

    fun showLoadingView()

    fun hideLoadingView()

    fun onPaymentSelected(item: Loyalty)

    fun onBackClicked()

    fun showAddressPicker()

    fun onRestaurantClicked(navigationTarget: NavigationTarget, restaurant: Restaurant)

    fun onItemsLoaded(items: PagedList<HomeItem>)

    fun showEmptyView()

    fun showInvalidLocation()

    /**
     * ReloadAction and RetryAction both end here.
     */
    fun onActionConfirmed()

    fun onRetryClicked()

    fun animateLoyalty(onScaleEnded: () -> Unit)

    fun onDismiss()

    fun onSectionClicked(navigationTarget: NavigationTarget)

    fun onBannersShown()

    fun showContentLayout()

    fun onLinkClicked(link: String?)
}
