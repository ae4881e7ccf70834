package app.resources5

import outlet.Outlet
import outlet.OutletListItem

/**
 * Receives the screen's lifecycle, query, retry and click events.
 */
interface OutletPresenter {

    fun onQueryChanged(query: String?)

    fun onStart()

    fun onResume2()

    fun onDestroy()

    fun onPause()

    fun onLoad()

    fun onRetry()

    fun showItems(items: androidx.paging.PagedList<OutletListItem>)

    fun onStop()

    fun onItemClicked(outlet: Outlet)
}
