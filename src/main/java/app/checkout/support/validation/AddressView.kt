/*
 * A cart host that draws the address row from its state.
 */
package app.checkout.support.validation

import mirorex.CartHost
import mirorex.CartItem

interface AddressView : CartHost {
    fun render(address: CartItem.Address)
}
