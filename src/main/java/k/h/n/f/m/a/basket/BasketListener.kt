package k.h.n.f.m.a.basket

import mirorex.CartItem

/**
 * Adds and edits name the dish by id, while removal passes the whole row.
 */
interface BasketListener {
  fun onDishAdded(dishId: Int)

  fun onDishRemoved(dish: CartItem.Dish)

  fun onEditDishClicked(dishId: Int, requestCode: Int)
}
