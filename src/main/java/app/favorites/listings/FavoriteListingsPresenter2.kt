package app.favorites.listings

import app.menu.Restaurant
import app.presentation.base.Refreshable

/**
 * Stands in for the missing presenter contract of the favourite restaurants screen; written from
 * the members FavoriteListingsPresenter overrides and FavoriteListingsFragment calls.
 */
interface FavoriteListingsPresenter2 : Refreshable<FavoriteListingsView> {

    fun loadFavorites()

    fun openRestaurantDeepLink(restaurant: Restaurant)

    fun toggleFavoriteButton(restaurant: Restaurant)
}
