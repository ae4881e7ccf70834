package app.favorites.listings

import app.presentation.base.Refreshable
import app.menu.MenuItem
import app.menu.Restaurant
import tags.Tag

/**
 * Add and remove callbacks for offers and restaurants carry the list position they affect.
 */
interface FavoritesPresenterView : Refreshable<FavoriteListingsScreen> {

    fun onListingsLoaded()
    fun onListingsEmpty()
    fun onRefresh()
    fun onRestaurantAdded(restaurant: Restaurant, position: Int)
    fun onOfferAdded(offer: MenuItem, position: Int)
    fun onOfferRemoved(offer: MenuItem, position: Int)
    fun onRestaurantFavoriteToggled(restaurant: Restaurant)
    fun showOfferSection(tag: Tag)
    fun hideOfferSection(tag: Tag)
    fun onRestaurantSelected(restaurant: Restaurant, position: Int)
}
