/*
 * Models the sections of a discover feed as a sealed hierarchy whose subclasses all share a
 * nullable, mutable name and title. Every section except Header and Unknown keeps its item list in
 * a property that Gson maps to the JSON key "data". The Kotlin property names therefore differ by
 * section while the wire key stays the same.
 */
package app.discover.model

import app.menu.Message
import app.menu.MenuItem
import app.menu.Restaurant
import app.order.model.Order
import com.google.gson.annotations.SerializedName
import tags.Tag

sealed class FeedSection {

    /**
     * Each subclass overrides these as constructor properties defaulting to null, so any section
     * can be built with no arguments.
     */
    abstract var title: String?
    abstract var name: String?

    data class Header(
        override var name: String? = null,
        override var title: String? = null
    ) : FeedSection()

    data class Merchant(
        override var name: String? = null,
        override var title: String? = null,
        var link: String? = null,
        @SerializedName("data")
        var merchants: List<Restaurant>? = null
    ) : FeedSection()

    /**
     * Unlike Merchant, this section carries total, which defaults to 0 when not given; Dishes has
     * the same field.
     */
    data class Merchants(
        override var name: String? = null,
        override var title: String? = null,
        var link: String? = null,
        @SerializedName("data")
        var merchants: List<Restaurant>? = null,
        var total: Int = 0
    ) : FeedSection()

    data class Categories(
        override var name: String? = null,
        override var title: String? = null,
        var link: String? = null,
        @SerializedName("data")
        var tags: List<Tag>? = null
    ) : FeedSection()

    data class Dishes(
        override var name: String? = null,
        override var title: String? = null,
        var link: String? = null,
        @SerializedName("data")
        var dishes: List<MenuItem>? = null,
        var total: Int = 0
    ) : FeedSection()

    data class Reorder(
        override var name: String? = null,
        override var title: String? = null,
        var link: String? = null,
        @SerializedName("data")
        var orders: List<Order.Food>? = null
    ) : FeedSection()

    data class Selections(
        override var name: String? = null,
        override var title: String? = null,
        var link: String? = null,
        @SerializedName("data")
        var tags: List<Tag>? = null
    ) : FeedSection()

    data class Banners(
        override var name: String? = null,
        override var title: String? = null,
        var link: String? = null,
        @SerializedName("data")
        var banners: List<PromotionBanner>? = null
    ) : FeedSection()

    data class InfoMessage(
        override var name: String? = null,
        override var title: String? = null,
        var link: String? = null,
        @SerializedName("data")
        var messages: List<Message>? = null
    ) : FeedSection()

    /**
     * Holds no "data" list. Its json is a plain string defaulting to empty rather than a parsed
     * list like the other sections.
     */
    data class Unknown(
        override var name: String? = null,
        override var title: String? = null,
        var link: String? = null,
        var json: String = ""
    ) : FeedSection()
}
