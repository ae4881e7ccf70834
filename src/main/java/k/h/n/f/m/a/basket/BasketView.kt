package k.h.n.f.m.a.basket

import mirorex.CartHost
import mirorex.CartItem

/**
 * This view receives only dish rows.
 */
interface BasketView : CartHost {
  fun showItems(items: List<CartItem.Dish>)
}
