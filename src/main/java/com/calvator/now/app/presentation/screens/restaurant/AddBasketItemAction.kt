package com.calvator.now.app.presentation.screens.restaurant

import app.home.search.RestaurantTransitionListener
import orderfood.donations.model.Basket

/**
 * Each call passes the stored basket to the listener's showBasket.
 */
class AddBasketItemAction(private val basket: Basket) : (RestaurantTransitionListener) -> Unit {
    override fun invoke(listener: RestaurantTransitionListener) = listener.showBasket(basket)
}
