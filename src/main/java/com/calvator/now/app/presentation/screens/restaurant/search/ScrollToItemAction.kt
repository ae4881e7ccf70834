/*
 * Navigates the search view to the basket target, using the stored basket id as the target's
 * argument.
 */
package com.calvator.now.app.presentation.screens.restaurant.search

import app.deeplink.NavigationTarget
import k.h.n.a.c0.f.n.search.SearchView

class ScrollToItemAction(private val basketId: Int) : (SearchView) -> Unit {
    override fun invoke(searchView: SearchView) {
        searchView.navigateToSection(NavigationTarget.LaunchableTarget.RestaurantTarget.Basket(basketId))
    }
}
