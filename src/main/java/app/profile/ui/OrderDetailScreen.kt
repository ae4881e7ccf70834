package app.profile.ui

import app.presentation.base.BaseView
import app.user.model.User
import geo.City

/**
 * Screen states for order details; only some of them take data to render.
 */
interface OrderDetailScreen: BaseView {

    fun hideAll()

    fun showItems()

    fun showDetail(user: User, price: Price?)

    fun showEmpty()

    fun showCount(count: Int)

    fun showSummary(price: Price?)

    fun showProgress()

    fun hideProgress()

    fun showError(city: City)

    fun showRetry()

}
