/*
 * Declares the tracking screen's general UI calls: map pins per order kind, dialing, cancel and
 * rating sheets, a confirm dialog and navigation to root, plus the SheetController for error
 * alerts.
 */
package app.order.tracking.ui

import app.deeplink.NavigationTarget
import app.discover.model.AppOptions
import app.discover.model.DeliveryInfo
import app.order.model.Order
import app.order.model.OrderRatingDraft
import app.order.model.OrderStatus

interface OrderTrackingView : app.presentation.base.BaseView {

    fun showFoodPins()

    fun dialPhone(phoneNumber: String)

    fun showShopsPin()

    fun showOrderAnythingPins()

    fun showCancelOrderSheet(orderId: Int, status: OrderStatus)

    /**
     * The dialog reports the user's rating back through onRating rather than a return value.
     */
    fun showRatingDialog(order: Order, onRating: (OrderRatingDraft) -> Unit)

    fun showDeliveryInfo(deliveryInfo: DeliveryInfo)

    fun showConfirmDialog(onConfirm: () -> Unit, onCancel: () -> Unit)

    fun showRoot(deeplink: NavigationTarget, deliveryInfo: AppOptions? = null)

    /**
     * Delegates show their placing and delivery errors through this.
     */
    val sheetController: SheetController
}
