/*
 * View action that shows the view the missing item's name from a basket status.
 */
package com.calvator.now.app.presentation.screens.restaurant

import app.basket.usecase.BasketStatusUseCase
import app.home.search.RestaurantMenuView

class ShowItemCallbackAction(
    private val status: BasketStatusUseCase.BasketStatus
) : (RestaurantMenuView) -> Unit {

    override fun invoke(view: RestaurantMenuView) {
        // Status must be SingleItemMissing; any other status makes this cast throw
        // ClassCastException.
        view.showItemUnavailable(
            (status as BasketStatusUseCase.BasketStatus.SingleItemMissing).missingItemName
        )
    }
}
