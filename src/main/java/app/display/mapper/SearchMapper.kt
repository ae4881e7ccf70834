/*
 * Declares how search results, the search feed and search history become feed rows, plus the
 * show-all title text.
 */
package app.display.mapper

import app.discover.model.FeedItem
import app.discover.model.SearchFeed
import app.discover.model.SearchResult

interface SearchMapper {
    fun getShowAllTitle(query: String): String

    fun toSearchResultItems(searchResult: SearchResult): List<FeedItem>
    fun toSearchFeedItems(searchFeed: SearchFeed): List<FeedItem>
    fun toSearchHistoryItems(searchHistory: List<String>): List<FeedItem>
}
