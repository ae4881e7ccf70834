/*
 * Declares conversion of a Basket into the CartItem.Total summary item.
 */
package basket.summary.format

import mirorex.CartItem
import orderfood.donations.model.Basket

interface BasketTotalsFormatter {
    fun toDetails(basket: Basket): CartItem.Total
}
