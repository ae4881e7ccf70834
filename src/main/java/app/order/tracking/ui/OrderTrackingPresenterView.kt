/*
 * Declares the calls the tracking presenter makes on its screen, on top of the chat button and
 * general tracking view calls it inherits. They cover showing or hiding the captain, address,
 * delivery status, cancel countdown and confirm-delivery loading, plus queries such as isActive
 * and isItemListLayout.
 */
package app.order.tracking.ui

import app.chat.unreadbadge.ChatButtonView
import app.discover.model.OrderStatusCard
import api.model.Address
import app.order.model.Captain
import app.order.model.Order
import app.order.model.OrderStatus

interface OrderTrackingPresenterView : ChatButtonView, OrderTrackingView {
    fun hideMap()
    fun setCaptainUnreadCount(unreadCount: Int)
    fun showDetailsFor(status: OrderStatusCard, order: Order)
    /**
     * Each flag switches one section of the state display on its own for the given status.
     */
    fun showState(status: OrderStatus, showAddress: Boolean, showNote: Boolean, showDriver: Boolean, showDriverInfo: Boolean, showOtp: Boolean)
    fun updateOrder(order: Order)
    fun isActive(): Boolean
    fun showAddressNickname(nickname: String?)
    fun showDeliveryStatus(deliveryStatus: String)
    fun hideCancelButton()
    fun stopCountdownProgress()
    fun hideDeliveryStatus()
    fun showOrderReceivedButtons()
    fun toggleStatusDetails()
    fun showDeliveryAddress(deliveryAddress: String)
    fun showCaptainChat(chatType: OrderTrackingItem.Captain.ChatType)
    fun hideCaptain()
    /**
     * The countdown is given as the time left and the full countdown, both in milliseconds.
     */
    fun showCountdownProgress(remainingMillis: Long, totalMillis: Long)
    fun showAddress(address: Address)
    fun setButtonEnabled(enabled: Boolean)
    /**
     * Takes whole seconds, unlike showCountdownProgress, which takes milliseconds.
     */
    fun showCancelCountdown(secondsLeft: Int)
    fun showCaptain(captain: Captain)
    fun isItemListLayout(): Boolean
    fun hideDeliveryDetails()
    fun hideCaptainDetails()
    fun showCaptainChatTooltip()
    fun showConfirmDeliveryLoading(loading: Boolean)
}
