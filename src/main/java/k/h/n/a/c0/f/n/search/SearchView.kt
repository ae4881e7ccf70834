/*
 * Declares what a search presenter drives: showing the basket with its restaurant's menu, and
 * opening an item's add-to-basket dialog.
 */
package k.h.n.a.c0.f.n.search

import app.presentation.base.BaseView
import orderfood.donations.model.Basket
import app.menu.Restaurant

interface SearchView : BaseView {

    fun showItemDialog(itemId: Int, restaurantId: Int, basketId: Int)

    fun showBasket(basket: Basket, restaurant: Restaurant)
}
