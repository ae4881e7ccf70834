package com.calvator.now.app.presentation.screens.restaurant

import app.home.search.RestaurantMenuView
import orderfood.donations.model.Basket

/**
 * Each call passes the stored basket to the view's showBasket.
 */
class AddBasketItemAction(private val basket: Basket) : (RestaurantMenuView) -> Unit {
    override fun invoke(view: RestaurantMenuView) = view.showBasket(basket)
}
