/*
 * Maps a basket to the dish rows that the cart list shows.
 */
package k.h.n.f.m.a.basket

import orderfood.donations.model.Basket
import mirorex.CartItem

interface BasketMapper {
  fun mapBasket(basket: Basket): List<CartItem.Dish>
}
