/*
 * Holds the add-to-basket screen's inputs: item, restaurant, basket id, count, comment, chosen
 * options keyed by group id, plus animation and scroll flags that default to off.
 */
package app.basket.model

import api.model.Option
import app.menu.MenuItem
import app.menu.MenuItemGroup
import app.menu.Restaurant

data class AddToBasketState(
    val menuItem: MenuItem,
    val restaurant: Restaurant,
    val basketId: Int,
    val itemCount: Int,
    val comment: String,
    val selectedOptions: Map<Int, Set<Option>>,
    val isUpdate: Boolean,
    val imageUrl: String?,
    val closedStatus: String?,
    val playAnimation: Boolean = false,
    val nextGroup: MenuItemGroup? = null,
    val scrollToTheEnd: Boolean = false
)
