/*
 * Contract that turns promo codes into list tags and builds the cart's promo item for a business.
 */
package app.basket.promo

import mirorex.CartItem
import orderfood.donations.model.Basket
import orderfood.donations.model.PromoCode

interface PromoDataSource {

    fun mapToTags(list: List<PromoCode>): List<PromoTag>

    fun createItem(businessId: String, list: List<PromoCode>, excluded: Result<Basket>): CartItem.Promo
}
