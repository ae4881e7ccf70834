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

    fun showSortOptions(screenName: String)

    fun showSectionLoading(appSection: NavigationTarget.LaunchableTarget.ListTarget)

    fun showTitle(title: String)

    fun showFilters(screenName: String)

    fun showOffers(offers: PagedList<MenuItem>)

    /**
     * setTagsLoading shows or hides the tags row skeleton; setControlsEnabled takes the section's
     * controls flag and, when false, removes the filter and sort menu and the tags row.
     */
    fun setTagsLoading(isLoading: Boolean)

    fun setControlsEnabled(enabled: Boolean)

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
