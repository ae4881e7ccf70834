package app.resources5

import outlet.Outlet
import outlet.OutletListItem

/**
 * Receives the screen's loading, content, address, query, retry and click events.
 */
interface OutletPresenter {

    fun onQueryChanged(query: String?)

    fun hideLoadingView()

    fun requestRetry()

    fun routeRetry()

    fun showContentLayout()

    fun onLoad()

    fun onRetry()

    fun showItems(items: androidx.paging.PagedList<OutletListItem>)

    fun openAddressPicker()

    fun onItemClicked(outlet: Outlet)
}
