/*
 * Declares the display calls the pay home screen needs: loading, empty and invalid-location
 * states, loyalty display and animation, paged feed items, and navigation to restaurants or modal
 * sections.
 */
package app.discover.view

import androidx.paging.PagedList
import api.model.Loyalty
import app.deeplink.NavigationTarget
import app.menu.Restaurant
import app.presentation.base.BaseView

/**
 * Display side of the pay home screen: the calls PayHomePresenterContract makes on
 * DiscoverFragment.
 */
interface PayHomeView : BaseView {
    fun openSearch()

    fun showLoadingView()

    fun hideLoadingView()

    fun showLoyalty(loyalty: Loyalty)

    fun showLoyaltyView()

    fun showAddressPicker()

    fun openRestaurant(navigationTarget: NavigationTarget, restaurant: Restaurant)

    /**
     * Takes a PagedList, so feed rows can load in pages rather than all at once.
     */
    fun showItems(items: PagedList<HomeItem>)

    fun showEmptyView()

    fun showInvalidLocation()

    fun requestLocationPermission()

    fun hideLoyaltyView()

    fun animateLoyalty(onScaleEnded: () -> Unit)

    fun shakeLoyalty()

    fun openSectionInModal(navigationTarget: NavigationTarget)

    fun refreshFavorites()

    fun showContentLayout()

    fun showDeliveryAddress(text: String?)
}
