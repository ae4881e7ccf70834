package app.order.tracking.ui

import app.chat.unreadbadge.ChatButtonView
import app.discover.model.OrderStatusCard
import api.model.Address
import app.order.model.Captain
import app.order.model.Order
import app.order.model.OrderStatus

/**
 * Adds chat-button calls to the tracking view. Delegates receive this type and may get it as null.
 */
interface OrderTrackingPresenterView : ChatButtonView, OrderTrackingView {
    fun hideMap()
    fun setProgress(step: Int)
    fun showDetailsFor(status: OrderStatusCard, order: Order)
    fun showState(status: OrderStatus, showAddress: Boolean, showNote: Boolean, showDriver: Boolean, showDriverInfo: Boolean, showOtp: Boolean)
    fun updateOrder(order: Order)
    fun isActive(): Boolean
    fun showTitle(title: String?)
    fun showSubtitle(subtitle: String)
    fun showCompleted()
    fun showCancelled()
    fun showPickup()
    fun showDelivered()
    fun showRating()
    fun showMessage(message: String)
    fun showRoute(chatType: OrderTrackingItem.Captain.ChatType)
    fun showDriverMarker()
    /**
     * The ETA is shown as a range in seconds, from the lower bound to the upper bound.
     */
    fun showEta(fromSeconds: Long, toSeconds: Long)
    fun showAddress(address: Address)
    fun setButtonEnabled(enabled: Boolean)
    fun showProgressStep(step: Int)
    fun showAddress(captain: Captain)
    fun isItemListLayout(): Boolean
    fun hideDeliveryDetails()
    fun hideCaptainDetails()
    fun showEmptyState()
    fun showConfirmDeliveryLoading(loading: Boolean)
}
