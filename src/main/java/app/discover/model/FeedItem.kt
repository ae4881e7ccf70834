/*
 * Defines the closed set of row kinds a discover feed can show. Each subclass wraps one model, or
 * a title plus restaurant search info, so a `when` over FeedItem can cover every kind without an
 * else branch.
 */
package app.discover.model

import app.menu.MenuItem

sealed class FeedItem {

    data class SectionTitle(
        val name: String
    ) : FeedItem()

    /**
     * The wrapped tag is mutable and defaults to null, so this row can be created before a tag is
     * assigned.
     */
    data class Tag(
        var tag: tags.Tag? = null
    ) : FeedItem()

    data class Banner(
        val promotionBanners: List<PromotionBanner>
    ) : FeedItem()

    data class Trending(
            val trendingSearchItem: app.discover.model.Trending
    ) : FeedItem()


    data class Recent(
            val recentSearchItem: RecentSearchItem
    ) : FeedItem()

    data class Category(
            val category: app.discover.model.Category
    ) : FeedItem()

    data class Cuisine(
            val cuisine: api.model.Cuisine
    ) : FeedItem()

    data class Dish(
            val dish: MenuItem
    ) : FeedItem()

    data class Restaurant(
            val restaurant: app.menu.Restaurant
    ) : FeedItem()

    data class RestaurantTotal(
            val title: CharSequence,
            val restaurantInfo: SearchInfo.Restaurants
    ) : FeedItem()
}
