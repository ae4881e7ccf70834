package app.favorites.listings

import app.menu.Restaurant
import app.presentation.base.Refreshable

/**
 * The presenter contract of the favourite restaurants screen: the members FavoriteListingsPresenter
 * overrides and FavoriteListingsFragment calls.
 */
interface FavoriteListingsPresenterContract : Refreshable<FavoriteListingsView> {

    fun loadFavorites()

    fun openRestaurantDeepLink(restaurant: Restaurant)

    fun toggleFavoriteButton(restaurant: Restaurant)
}
