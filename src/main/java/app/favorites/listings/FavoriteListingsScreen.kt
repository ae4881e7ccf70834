package app.favorites.listings

import androidx.paging.PagedList
import app.presentation.base.BaseView
import app.deeplink.NavigationTarget
import app.menu.MenuItem
import app.menu.Restaurant
import tags.Tag

interface FavoriteListingsScreen: BaseView {
    fun hideEmptyState()

    fun showError(message: String)

    fun showSortOptions(message: String)

    fun showSection(appSection: NavigationTarget.LaunchableTarget.ListTarget)

    fun showTitle(title: String)

    fun showFilters(subtitle: String)

    fun showOffers(offers: PagedList<MenuItem>)

    /**
     * Listings and offers have separate loading flags, so each section can show loading on its
     * own.
     */
    fun setListingsLoading(isLoading: Boolean)

    fun setOffersLoading(isLoading: Boolean)

    fun showFavorites(favoriteRestaurants: PagedList<Restaurant>)

    /**
     * previouslySelected defaults to null, so callers may pass no prior selection.
     */
    fun updateTags(tags: List<Tag>, previouslySelected: List<Int>? = null)

    fun openRestaurant(appSection: NavigationTarget, restaurant: Restaurant)

    /**
     * Offers come with a Boolean flag, and the favourite restaurants come as a paged list.
     */
    fun showFavoriteData(favoriteData: Pair<Pair<List<MenuItem>, Boolean>, PagedList<Restaurant>>)
}
