/*
 * Lists the calls SearchResultFragment forwards from user input and its lifecycle: text changes,
 * scroll positions, taps on tags, categories, recent searches, restaurants and dishes, and retry
 * and resume.
 */
package app.search.result

import app.discover.model.Category
import app.discover.model.RecentSearchItem
import app.discover.model.SearchInfo
import app.menu.MenuItem
import app.menu.Restaurant
import app.presentation.base.Refreshable
import tags.Tag

/**
 * The presenter contract of the search results screen: the members SearchResultPresenter overrides.
 */
interface SearchResultPresenterContract : Refreshable<SearchResultView> {

    fun onRetry()

    fun onResumed()

    /**
     * Receives "" when the box is cleared or its Editable is null.
     */
    fun onTextChanged(text: String)

    fun onTagSelected(tag: Tag)

    fun onTagOpened(tag: Tag, position: Int)

    fun onTagViewed(tag: Tag, position: Int)

    fun onCategorySelected(category: Category)

    fun onRecentSearchSelected(recentSearchItem: RecentSearchItem)

    /**
     * The position is the last visible row index, sent only on vertical scrolls.
     */
    fun onScrollPositionChanged(position: Int)

    fun onRestaurantSelected(restaurant: Restaurant)

    fun onRestaurantInfoSelected(restaurantInfo: SearchInfo.Restaurants)

    fun onDishSelected(dish: MenuItem)
}
