package app.offers.listings

import app.menu.Restaurant
import app.presentation.base.Refreshable
import tags.Tag

interface OffersPresenterContract : Refreshable<OffersView> {
    /**
     * Restaurant row events also take the row position; addTag and removeTag work on the Tag itself.
     */
    fun onRestaurantDisplayed(restaurant: Restaurant, index: Int)
    fun addTag(tag: Tag): Unit
    fun toggleFavoriteButton(restaurant: Restaurant)
    fun onFilterClick()
    fun onRestaurantClick(restaurant: Restaurant, index: Int)
    fun removeTag(tag: Tag): Unit
    fun onRefresh()
    fun onSortClick()
}
