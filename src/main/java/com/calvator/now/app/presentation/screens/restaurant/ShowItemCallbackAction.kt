package com.calvator.now.app.presentation.screens.restaurant

import app.basket.usecase.BasketStatusUseCase
import app.home.search.RestaurantTransitionListener

class ShowItemCallbackAction(
    private val status: BasketStatusUseCase.BasketStatus
) : (RestaurantTransitionListener) -> Unit {

    /**
     * status must be SingleItemMissing; any other status makes the cast throw ClassCastException.
     */
    override fun invoke(restaurantTransitionListener: RestaurantTransitionListener) {
        restaurantTransitionListener.showItemUnavailable(
            (status as BasketStatusUseCase.BasketStatus.SingleItemMissing).missingItemName
        )
    }
}
