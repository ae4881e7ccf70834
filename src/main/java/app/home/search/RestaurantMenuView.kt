/*
 * Declares the callbacks a presenter uses to show one restaurant's menu on a BaseView: the
 * restaurant, single items by position, unavailability, like state, basket, loading and errors.
 */
package app.home.search

import app.menu.MenuItem
import app.menu.Restaurant
import app.presentation.base.BaseView
import orderfood.donations.model.Basket

interface RestaurantMenuView : BaseView {
    /**
     * basketItemCount defaults to null when no count is given.
     */
    fun onRestaurantLoaded(restaurant: Restaurant, basketItemCount: Int? = null)
    fun showMenuItem(item: MenuItem, position: Int)
    fun showAllItemsUnavailable()
    fun refreshMenu()
    fun showLiked(liked: Boolean)
    fun showBasket(basket: Basket?)
    fun showLoadingItems(loadingIds : Set<Int>)
    fun showItemUnavailable(itemName : String)
    fun showLoadingError(message : String?)
}
