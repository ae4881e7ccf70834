package lib.food.app.main.helpers.menu

import app.menu.MenuItem
import app.menu.Restaurant

/**
 * The menu helper that RestaurantPresenter and AddToBasketPresenter call: the first item with that
 * id in any group of the restaurant's menu, or null when the restaurant has no menu or no such
 * item.
 */
fun menuItemById(restaurant: Restaurant, menuItemId: Int): MenuItem? =
    restaurant.menu?.groups.orEmpty().asSequence().flatMap { it.items.asSequence() }.firstOrNull { it.id == menuItemId }
