/*
 * Builds flat FeedItem lists for the search screen from results, the browse feed and recent
 * searches. Each non-empty group is added as a SectionTitle followed by one item per entry. Empty
 * or null groups add nothing, so an empty input yields an empty list. Titles come either from
 * StringResourceIds or from the string sets in CacheRepository.
 */
package app.display.mapper

import app.android.AppResources
import app.android.spanned
import app.discover.model.FeedItem
import app.discover.model.RecentSearchItem
import app.discover.model.SearchFeed
import app.discover.model.SearchResult
import app.res.strings.ColorResources
import app.res.strings.FontRes
import app.res.strings.StringResourceIds
import app.ui.strings.CacheRepository

class SearchViewMapper(private val resources: AppResources,
                       private val legacyStringRes: CacheRepository) : SearchMapper {
    /**
     * Fills the query into the show-all title template.
     */
    override fun getShowAllTitle(query: String): String = resources.formatString(StringResourceIds.search_showAllRestaurantsTitle, query)

    /**
     * Sections are appended in a fixed order: categories, then restaurants with an optional total
     * row, then dishes.
     */
    override fun toSearchResultItems(searchResult: SearchResult): List<FeedItem> {
        val items = mutableListOf<FeedItem>()
        with(searchResult) {
            // The lists may be null; a null list adds nothing, like an empty one.
            val categories = categories.orEmpty()
            val restaurants = restaurants.orEmpty()
            val dishes = dishes.orEmpty()
            if (categories.isNotEmpty()) {
                items.add(FeedItem.SectionTitle(resources.getString(StringResourceIds.search_sectionCategories)))
                categories.mapTo(items, FeedItem::Category)
            }

            if (restaurants.isNotEmpty()) {
                items.add(FeedItem.SectionTitle(resources.getString(legacyStringRes.search.restaurantsSectionTitle)))
                items.addAll(restaurants.asSequence().map { FeedItem.Restaurant(it) })

                // For example, 10 restaurants returned with a total of 25 adds a row whose label
                // shows 25 in bold black and which carries the total info. With no searchInfo, or
                // a total of 10 or less, no row is added.
                searchInfo?.restaurants?.let {
                    // Only offer the total when more restaurants exist than were returned
                    if (restaurants.size < it.total) items.add(FeedItem.RestaurantTotal(resources.getSpannedString(legacyStringRes.search.showAllLabel, spanned(it.total) {
                        addForegroundColor(ColorResources.black100)
                        addTypeface(FontRes.inter_bold)
                    }), it))
                }
            }

            if (dishes.isNotEmpty()) {
                items.add(FeedItem.SectionTitle(resources.getString(legacyStringRes.search.dishesSectionTitle)))
                dishes.mapTo(items, FeedItem::Dish)
            }
        }
        return items
    }

    override fun toSearchFeedItems(searchFeed: SearchFeed): List<FeedItem> {
        val items = mutableListOf<FeedItem>()
        with(searchFeed) {
            val promotionBanners = promotionBanners.orEmpty()
            val trending = trending.orEmpty()
            val cuisines = cuisines.orEmpty()
            // All banners go into a single Banner item, with no section title.
            if (promotionBanners.isNotEmpty()) {
                items.add(FeedItem.Banner(promotionBanners))
            }

            if (trending.isNotEmpty()) {
                items.add(FeedItem.SectionTitle(resources.getString(StringResourceIds.search_sectionTrending)))
                trending.mapTo(items, FeedItem::Trending)
            }

            if (cuisines.isNotEmpty()) {
                items.add(FeedItem.SectionTitle(resources.getString(StringResourceIds.search_sectionCuisines)))
                cuisines.mapTo(items, FeedItem::Cuisine)
            }
        }
        return items
    }

    override fun toSearchHistoryItems(searchHistory: List<String>): List<FeedItem> {
        val items = mutableListOf<FeedItem>()
        // Each history string becomes a Recent item under one Recents title, keeping the given
        // order.
        if (searchHistory.isNotEmpty()) {
            items.add(FeedItem.SectionTitle(resources.getString(StringResourceIds.search_sectionRecents)))
            searchHistory.mapTo(items) { FeedItem.Recent(RecentSearchItem(it)) }
        }
        return items
    }
}
