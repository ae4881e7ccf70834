/*
 * View side of the promo block; it receives a built promo cart item.
 */
package app.basket.promo

import mirorex.CartHost
import mirorex.CartItem

interface PromoScreen : CartHost {

    fun showPromo(item: CartItem.Promo)

}
