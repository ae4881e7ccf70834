/*
 * Declares the calls a restaurant menu view makes on its presenter for item display, adding or
 * deleting items, likes, basket, search and info messages. It also supplies data for the entry
 * transition.
 */
package app.home.search

import app.menu.Message
import app.menu.MenuItem
import app.presentation.base.Refreshable

interface RestaurantTransitionPresenter : Refreshable<RestaurantMenuView> {
    /**
     * Nullable, so the caller must handle the case where no transition data exists.
     */
    fun getTransitionData() : RestaurantTransitionData?
    fun getRestaurantImageUrl() : String?
    fun onItemShown(menuItem: MenuItem, position: Int)
    fun onAddItemClicked(menuItem: MenuItem)
    fun onDeleteItemClicked(index: Int, menuItem: MenuItem)
    fun selectItem(item: MenuItem, position: Int)
    fun toggleLike()
    fun reloadUserData()
    fun onBasketClick()
    fun onSearchClick()
    fun closedInfoMessage(message: Message)
}
