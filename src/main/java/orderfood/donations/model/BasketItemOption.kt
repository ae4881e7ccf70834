/*
 * Records one chosen option on a basket item, with its count and optional price.
 */
package orderfood.donations.model

import api.model.Option
import api.model.Price

data class BasketItemOption(
    var id: Int,
    var menuOption: Option?,
    var price: Price?,
    var count: Int
)
