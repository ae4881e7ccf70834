package app.home.search

import app.menu.Message
import app.menu.MenuItem as MenuItem2
import app.presentation.base.Refreshable

interface RestaurantTransitionPresenter : Refreshable<RestaurantTransitionListener> {
    /**
     * Nullable, so callers must handle data not being present.
     */
    fun getTransitionData() : RestaurantTransitionData?
    fun getRestaurantId() : String?
    fun updateItem(menuItem: MenuItem2, position: Int)
    fun removeItem(forItem: MenuItem2)
    fun showItemAt(position: Int, menuItem: MenuItem2)
    fun selectItem(item: MenuItem2, position: Int)
    fun toggleLike()
    fun reloadUserData()
    fun showLoading()
    fun onSearchClick()
    fun closedInfoMessage(message: Message)
}
