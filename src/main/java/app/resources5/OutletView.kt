/*
 * View side of the outlet screen: loading, empty, content and retry states, a refresh, and
 * updating one outlet.
 */
package app.resources5

import app.resources.Presenter
import outlet.Outlet

interface OutletView : Presenter<OutletPresenter> {

    fun showLoading()

    fun showEmpty()

    fun showContent()

    fun refresh()

    fun showRetry()

    fun updateItem(item: Outlet, pos: Int, reason: String)
}
