/*
 * Hands a basket and its restaurant, taken from one emitted pair, to the search view's showBasket.
 */
package com.calvator.now.app.presentation.screens.restaurant.search

import app.menu.Restaurant
import k.h.n.a.c0.f.n.search.SearchView
import orderfood.donations.model.Basket

class ShowBasketAction(private val pair: Pair<Basket, Restaurant>) : (SearchView) -> Unit {
    override fun invoke(searchView: SearchView) {
               searchView.showBasket(pair.first, pair.second)
    }
}
