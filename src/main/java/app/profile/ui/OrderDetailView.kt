package app.profile.ui

import app.presentation.base.Refreshable

/**
 * Order detail view commands that take no data; refreshable through OrderDetailScreen.
 */
interface OrderDetailView: Refreshable<OrderDetailScreen> {

    fun showHeader()

    fun showPrice()

    fun showRefresh()

    fun showVersion()

    fun showCancel()

    fun showEdit()

    fun showFooter()

    fun showHint()

    fun showIcon()

    fun showLoading()

    fun showOptions()

    fun showTitle()

    fun showUnit()

    fun showWarning()

}
