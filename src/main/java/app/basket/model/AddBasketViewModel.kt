/*
 * Holds in one immutable value a menu item, its OptionListItem rows, the formatted total price, a
 * scroll position and closed-state flags.
 */
package app.basket.model

import app.menu.MenuItem

data class AddBasketViewModel(
    val isActive: Boolean,
    val totalPrice: String,
    val isRestaurantClosed: Boolean,
    val menuItem: MenuItem,
    val isAddingEnable: Boolean,
    val basketItems: List<OptionListItem>,
    val scrollToPosition: Int,
    val isUpdate: Boolean,
    val closedStatus: String?
)
