/*
 * Callbacks a presenter uses to drive the favorites list: deliver a paged list, show the loading
 * or empty state, report a removal, and open a restaurant.
 */
package app.favorites.listings

import androidx.paging.PagedList
import app.presentation.base.BaseView
import app.deeplink.NavigationTarget
import app.menu.Restaurant

interface FavoriteListingsView : BaseView {

    fun showFavorites(favoriteRestaurants: PagedList<Restaurant>)

    fun showEmptyView()

    fun onRestaurantRemoved(restaurant: Restaurant)

    fun openRestaurant(appSection: NavigationTarget, restaurant: Restaurant)

    fun showLoading()
}
