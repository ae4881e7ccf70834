package app.home.search

import app.menu.Message
import app.menu.MenuItem
import app.presentation.base.Refreshable

interface RestaurantTransitionPresenter : Refreshable<RestaurantTransitionListener> {
    /**
     * Nullable, so callers must handle data not being present.
     */
    fun getTransitionData() : RestaurantTransitionData?
    fun getRestaurantId() : String?
    fun updateItem(menuItem: MenuItem, position: Int)
    fun removeItem(forItem: MenuItem)
    fun showItemAt(position: Int, menuItem: MenuItem)
    fun selectItem(item: MenuItem, position: Int)
    fun toggleLike()
    fun reloadUserData()
    fun showLoading()
    fun onSearchClick()
    fun closedInfoMessage(message: Message)
}
