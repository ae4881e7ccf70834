/*
 * Carries one reorder entry: ids, restaurant details, primary item, item count, creation date,
 * total price and optional link.
 */
package app.order.view

import app.menu.Restaurant
import java.util.Date

data class ReorderViewData(
        val orderId: Int,
        val restaurantLogoUrl: String?,
        val restaurantNameLocalized: String,
        val orderedPrimaryItemName: String,
        val totalItemCount: Int,
        val createdAt: Date,
        val totalPrice: Double,
        val reorderLink: String?,
        val restaurant: Restaurant
)
