package app.basket.model

import app.menu.MenuItem2

/**
 * One snapshot of the add-to-basket screen. basketItems holds the rendered option rows.
 */
data class AddBasketViewModel(
    val active: Boolean,
    val totalPrice: String,
    val restaurantClosed: Boolean,
    val menuItem: MenuItem2,
    val addingEnable: Boolean,
    val basketItems: List<OptionListItem>,
    val scrollToPosition: Int,
    val isUpdate: Boolean,
    val closedStatus: String?
)
