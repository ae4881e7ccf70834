package app.search.result

import app.deeplink.NavigationTarget
import app.discover.model.FeedItem
import app.presentation.base.BaseView
import tags.Tag

/**
 * The view contract of the search results screen: the calls SearchResultPresenter makes on it.
 */
interface SearchResultView : BaseView {

    fun setQuery(query: String)

    fun showQueryText(query: String)

    fun showClearButton()

    fun hideClearButton()

    fun showSuggestions(items: List<FeedItem>)

    fun showOverviewResults(items: List<FeedItem>)

    fun showSearchResults(items: List<FeedItem>)

    fun showEmpty()

    fun showCollections(tags: List<Tag>)

    fun showCollectionsEmpty()

    fun navigate(target: NavigationTarget)
}
