/*
 * Payload of one discover section: a total, an optional link and whichever item lists apply.
 */
package app.discover.model

import app.menu.MenuItem
import app.menu.Restaurant
import app.order.model.Order
import tags.Tag
import com.google.gson.annotations.SerializedName

/**
 * Gson fills tags from the JSON key tags, categories or collections, whichever is present.
 */
data class DiscoverSection(
    val total: Int,
    val link: String?,
    val restaurants: List<Restaurant>?,
    val orders: List<Order.Food>?,
    val menuItems: List<MenuItem>?,
    @SerializedName(value = "tags", alternate = ["categories", "collections"])
    val tags: List<Tag>?
)
