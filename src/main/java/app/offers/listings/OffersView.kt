package app.offers.listings

import app.deeplink.NavigationTarget
import app.menu.Restaurant
import app.presentation.base.BaseView
import androidx.paging.PagedList
import tags.Tag

interface OffersView : BaseView {
    fun setActionButtonsOpaque(opaque: Boolean)
    fun showSortOptions(screenName: String)
    /**
     * showActionButtons moves the action buttons in or out; setTagsLoading shows or hides the tags
     * skeleton.
     */
    fun showActionButtons(show: Boolean)
    fun showFilters(screenName: String)
    fun setTagsLoading(isLoading: Boolean)
    fun showListingsLoading()
    fun openRestaurant(target: NavigationTarget, restaurant: Restaurant)
    fun showError(message: String)
    /**
     * tags defaults to null, so callers may pass allTags alone.
     */
    fun updateTags(allTags: List<Tag>, tags: List<Int>? = null)
    fun showRestaurants(restaurants: PagedList<Restaurant>)
}
