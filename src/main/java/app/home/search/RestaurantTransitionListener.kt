package app.home.search

import app.menu.MenuItem
import app.menu.Restaurant
import app.presentation.base.BaseView
import orderfood.donations.model.Basket

interface RestaurantTransitionListener : BaseView {
    /**
     * basketItemCount defaults to null when no count is given.
     */
    fun onRestaurantLoaded(restaurant: Restaurant, basketItemCount: Int? = null)
    fun onItemChanged(item: MenuItem, position: Int)
    fun onLoadingStarted()
    fun onLoadingFinished()
    fun onProgressChanged(showProgress: Boolean)
    fun onErrorShown(basket: Basket?)
    fun onSelectedItemsChanged(selectedIds : Set<Int>)
    fun onRestaurantNameChanged(name : String)
    fun onRestaurantIdChanged(restaurantId : String?)
}
