package app.favorites.listings

import app.presentation.base.Refreshable
import app.menu.MenuItem
import app.menu.Restaurant
import tags.Tag

/**
 * Shown and click callbacks for offers and restaurants carry the list position of the row.
 */
interface ListingsPresenterContract : Refreshable<FavoriteListingsScreen> {

    fun onSortClick()
    fun onRetry()
    fun onFilterClick()
    fun onRestaurantDisplayed(restaurant: Restaurant, position: Int)
    fun onOfferDisplayed(offer: MenuItem, position: Int)
    fun onOfferClick(offer: MenuItem, position: Int)
    fun onRestaurantFavoriteToggled(restaurant: Restaurant)
    fun onTagSelected(tag: Tag)
    fun onTagDeselected(tag: Tag)
    fun onRestaurantSelected(restaurant: Restaurant, position: Int)
}
