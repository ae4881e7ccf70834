/*
 * Closed set of row types for the home feed list. Each subclass carries only the data its row
 * needs, and ItemDiffCallback matches rows by class or by restaurant id and compares them by
 * data-class equality.
 */
package app.discover.view

import app.discover.model.PromotionBanner
import app.menu.Message
import app.menu.MenuItem
import app.menu.Restaurant
import app.order.view.ReorderViewData
import tags.Tag

sealed class HomeItem {

    data class HeaderItem(
        val title: String
    ) : HomeItem()

    data class DishesItem(
        val title: String?,
        val link: String?,
        val name: String,
        val dishes: List<MenuItem>,
        val seeAllButtonEnabled: Boolean
    ) : HomeItem()

    data class MerchantsItem(
        val title: String?,
        val link: String?,
        val name: String,
        val merchants: List<Restaurant>,
        val seeAllButtonEnabled: Boolean
    ) : HomeItem()

    data class RestaurantItem(val restaurant: Restaurant) : HomeItem()
    data class MessageItem(val message: Message) : HomeItem()
    /**
     * These objects hold no data, so every instance is equal, and ItemDiffCallback can match them
     * by class alone.
     */
    object LoadingItem : HomeItem()
    object EmptyStateItem : HomeItem()
    object DividerItem : HomeItem()

    data class PromoBannerItem(val banners: List<PromotionBanner>) : HomeItem()
    data class CollectionsItem(val title: String?, val tags: List<Tag>) : HomeItem()
    data class MoreChoicesItem(val title: String?, val cuisines: List<Tag>) : HomeItem()
    /**
     * Unlike DishesItem and MerchantsItem, the title and link here are non-null.
     */
    data class ReorderItem(val title: String, val link: String, val orders: List<ReorderViewData>) : HomeItem()
}
