package app.order.tracking.ui

import app.deeplink.NavigationTarget
import app.discover.model.AppOptions
import app.discover.model.DeliveryInfo
import app.order.model.Order
import app.order.model.OrderRatingDraft
import app.order.model.OrderStatus

/**
 * Base view contract that OrderTrackingPresenterView extends with tracking-specific calls.
 */
interface OrderTrackingView : app.presentation.base.BaseView {

    fun hideLoading()

    fun showError(error: String)

    fun hideProgress()

    fun showEmpty()

    fun showStatus(iconId: Int, status: OrderStatus)

    fun showOrderInfo(order: Order, onRating: (OrderRatingDraft) -> Unit)

    fun showCourier(data: DeliveryInfo)

    fun showConfirmDialog(onConfirm: () -> Unit, onCancel: () -> Unit)

    fun showRoot(deeplink: NavigationTarget, deliveryInfo: AppOptions? = null)

    /**
     * Delegates show their placing and delivery errors through this.
     */
    val sheetController: SheetController
}
