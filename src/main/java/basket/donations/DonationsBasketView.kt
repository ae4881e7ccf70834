/*
 * View contract that receives each new donations cart state to render.
 */
package basket.donations

import mirorex.CartHost
import mirorex.CartItem

interface DonationsBasketView : CartHost {
    fun showState(state: CartItem.Donations)
}
