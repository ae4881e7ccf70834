/*
 * Holds a basket snapshot (items, restaurant, pricing, promo code, delivery and order check), with
 * lookup of an item by id and a minimum-order test.
 */
package orderfood.donations.model

import api.model.DetailedPrice
import api.model.Promotion
import app.menu.Delivery
import app.menu.Restaurant
import app.order.model.MenuItemTotal

data class Basket(
    val id: Int,
    val state: String,
    var items: List<BasketMenuItem>,
    val missingElements: MissingElements?,
    val restaurant: Restaurant,
    val count: Int,
    val totalCount: Int,
    val price: DetailedPrice,
    val promoCode: PromoCode?,
    val promoCodeDescription: String?,
    val csr: BasketCsr?,
    val delivery: Delivery,
    val orderCheck: OrderCheck,
    val promotion: Promotion?
) {
    class MissingElements(
        var items: List<MenuItemTotal>
    )

    /**
     * Returns the first item whose id matches, or null if no item matches.
     */
    fun findItem(itemId: Int): BasketMenuItem? {
        return items.find { it.id == itemId }
    }

    /**
     * A restaurant with no minimum counts as 0.0, so any non-negative net basket passes. For
     * example, a net of 12.5 against a minimum of 15 gives false.
     */
    val isAboveMinimum: Boolean
        get() = price.netBasket >= (restaurant.minOrder?.toDouble() ?: 0.0)
}
