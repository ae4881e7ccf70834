/*
 * Discover response with one nullable field per section kind; promotion banners arrive as a plain
 * list rather than a DiscoverSection.
 */
package app.discover.model

import app.menu.Message

data class DiscoverResponse(
    val message: Message?,
    val mustTry: DiscoverSection?,
    val nearby: DiscoverSection?,
    val collections: DiscoverSection?,
    val orderAgain: DiscoverSection?,
    val popular: DiscoverSection?,
    val promotionBanners: List<PromotionBanner>?,
    val somethingNew: DiscoverSection?,
    val newArrivals: DiscoverSection?,
)
