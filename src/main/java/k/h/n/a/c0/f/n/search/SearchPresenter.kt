/*
 * Declares the calls SearchFragment makes into its presenter: item callbacks, basket clicks and
 * each non-blank query.
 */
package k.h.n.a.c0.f.n.search

import app.presentation.base.Refreshable
import app.menu.MenuItem

interface SearchPresenter : Refreshable<SearchView> {

    fun onItemClick(item: MenuItem, position: Int)

    fun onBasketClick()

    fun onItemAddClick(item: MenuItem, position: Int)

    fun onSearchQueryChanged(searchQuery: String)
}
