/*
 * Asks the search view to open the item dialog, passing only the item's id together with the
 * basket and restaurant ids.
 */
package com.calvator.now.app.presentation.screens.restaurant.search

import app.menu.MenuItem
import k.h.n.a.c0.f.n.search.SearchView

class ShowMenuItemAction(private val item: MenuItem, private val basketId: Int, private val restaurantId: Int) : (SearchView) -> Unit {
    override fun invoke(searchView: SearchView) {
        searchView.showItemDialog(item.id, basketId, restaurantId)
    }
}
