/*
 * Builds the starting add-to-basket state for an item, either fresh or prefilled from a matching
 * basket line when updating.
 */
package basket.builder

import api.model.Option
import app.basket.model.AddToBasketState
import app.menu.MenuItem
import orderfood.donations.model.Basket

class BasketStateFactory {

    fun create(
        itemId: Int,
        isUpdate: Boolean,
        basket: Basket,
        menuItem: MenuItem
    ): AddToBasketState {

        val existing = if (isUpdate) {
            basket.items.firstOrNull { it.id == itemId }
        } else null

        // Without an update or a matching line, the count starts at 1 and the comment is empty.
        val itemCount = existing?.count ?: 1
        val comment = existing?.comment.orEmpty()

        val selectedOptions = mutableMapOf<Int, MutableSet<Option>>()

        if (existing?.options?.isNotEmpty() == true) {
            // Options are matched by id against the menu's groups, so each chosen id is linked to
            // the menu's own option object and filed under its group; groups with no match get no
            // entry.
            val selectedIds = existing.options.map { it.menuOption?.id }.toSet()

            menuItem.groups.orEmpty().forEach { group ->
                val matchedOptions = group.options
                    .filter { it.id in selectedIds }
                    .toMutableSet()

                if (matchedOptions.isNotEmpty()) {
                    selectedOptions[group.id] = matchedOptions
                }
            }
        }

        return AddToBasketState(
            menuItem = menuItem,
            restaurant = basket.restaurant,
            basketId = basket.id,
            itemCount = itemCount,
            comment = comment,
            selectedOptions = selectedOptions,
            isUpdate = isUpdate,
            imageUrl = menuItem.imageUrl,
            closedStatus = basket.restaurant.closedStatus
        )
    }
}
