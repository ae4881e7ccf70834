/*
 * Describes a menu item placed in a basket with its count, price, chosen options, comment and
 * currency.
 */
package orderfood.donations.model

import api.model.Price
import app.menu.MenuItem
import payment.Currency

data class BasketMenuItem(
    val id: Int,
    var count: Int,
    val price: Price,
    val menuItem: MenuItem,
    val options: List<BasketItemOption>,
    val comment: String?,
    val currency: Currency
) {
    /**
     * True only for counts of two or more; a count of 1 or 0 gives false.
     */
    val isMultiple: Boolean
        get() = count > 1
}
