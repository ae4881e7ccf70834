/*
 * Keeps the order-tracking screen as one list of items while forwarding most other view calls to
 * two delegates: OrderTrackingPresenterView goes to controlsView and OrderTrackingView goes to
 * base. Order and status callbacks write to properties that stateHolder observes, and its callback
 * turns their current values into the list passed to stateView. The full set of status stages from
 * the section mapper is kept in items, and statusItem shows either all of them or only the current
 * one, depending on whether the section is expanded. Several view callbacks have no effect in this
 * list layout.
 */
package app.order.tracking.ui

import app.coroutines.DispatcherProvider
import app.discover.model.OrderStatusCard
import app.order.model.Captain
import app.order.model.Order
import app.order.model.OrderStatus
import app.checkout.order.summary.DetailMapper
import app.checkout.order.summary.ItemFormatter
import app.checkout.order.summary.OrderSectionsMapper
import app.checkout.order.summary.OrderStatusMapper
import app.checkout.order.summary.SummaryMapper
import k.h.d.util.ListUpdateBatcher
import android.os.Bundle
import app.deeplink.NavigationTarget
import app.discover.model.AppOptions
import app.discover.model.DeliveryInfo
import app.order.model.OrderRatingDraft

internal class OrderTrackingPresenter2(
    private val base: OrderTrackingView,
    private val stateView: OrderStateView,
    private val controlsView: OrderTrackingPresenterView,
    private val detailsHeaderMapper: OrderStatusMapper,
    private val trackingDishMapper: ItemFormatter,
    private val shoppingItemMapper: SummaryMapper,
    private val totalMapper: DetailMapper,
    private val orderStatusMapper: OrderSectionsMapper,
    dispatchers: DispatcherProvider
) : OrderTrackingPresenterView by controlsView, OrderTrackingView by base {

    /**
     * Every write to a property delegated to stateHolder runs this callback. The callback rebuilds
     * the whole list and passes it to stateView.showItems.
     */
    private val stateHolder = ListUpdateBatcher(dispatchers) {
        stateView.showItems(buildItems())
    }
    /**
     * Starts non-null with PROCESSING, the status that showDetailsFor compares against when it
     * decides whether to force the status section open.
     */
    private var infoItem by stateHolder.observe(OrderTrackingItem.Info(status = OrderStatus.PROCESSING))
    private var statusItem by stateHolder.observe<OrderTrackingItem.StatusContainer?>(null)
    private var captainItem by stateHolder.observe<OrderTrackingItem.Captain?>(null)
    private var dishesHeaderItem by stateHolder.observe<OrderTrackingItem.DetailsHeader?>(null)
    private var dishesListItem by stateHolder.observe<List<OrderTrackingItem.Dish>?>(null)
    private var shoppingItemsListItem by stateHolder.observe<List<OrderTrackingItem.ShoppingItem>?>(null)
    private var detailsItem by stateHolder.observe<OrderTrackingItem.Total?>(null)
    private var instructionsItem by stateHolder.observe<OrderTrackingItem.Instructions?>(null)

    /**
     * The unfiltered stage list from the last mapSections call; statusItem may hold only part of
     * it, so toggleStatusDetails rebuilds the display list from here.
     */
    private var items: List<OrderTrackingItem.Status> = emptyList()

    // Both delegates provide the base view calls, so they are routed to base here.
    override fun showFoodPins() = base.showFoodPins()
    override fun dialPhone(phoneNumber: String) = base.dialPhone(phoneNumber)
    override fun showShopsPin() = base.showShopsPin()
    override fun showOrderAnythingPins() = base.showOrderAnythingPins()
    override fun showCancelOrderSheet(orderId: Int, status: OrderStatus) = base.showCancelOrderSheet(orderId, status)
    override fun showRatingDialog(order: Order, onRating: (OrderRatingDraft) -> Unit) = base.showRatingDialog(order, onRating)
    override fun showDeliveryInfo(deliveryInfo: DeliveryInfo) = base.showDeliveryInfo(deliveryInfo)
    override fun showConfirmDialog(onConfirm: () -> Unit, onCancel: () -> Unit) = base.showConfirmDialog(onConfirm, onCancel)
    override fun showRoot(deeplink: NavigationTarget, deliveryInfo: AppOptions?) = base.showRoot(deeplink, deliveryInfo)
    override val sheetController: SheetController get() = base.sheetController
    override fun showAlert(title: String?, message: String?, positiveButtonTitle: String, negativeButtonTitle: String?, positiveButtonCallback: () -> Unit, negativeButtonCallback: () -> Unit, cancelable: Boolean, dismissCallback: (() -> Unit)?) =
        base.showAlert(title, message, positiveButtonTitle, negativeButtonTitle, positiveButtonCallback, negativeButtonCallback, cancelable, dismissCallback)
    override fun navigateToSection(appSection: NavigationTarget) = base.navigateToSection(appSection)
    override fun navigateToSectionItem(appSection: NavigationTarget.LaunchableTarget.FileTarget.ModelDebug) = base.navigateToSectionItem(appSection)
    override fun goBack() = base.goBack()
    override fun getExtras(): Bundle? = base.getExtras()

    override fun hideCaptain() {
        captainItem = null
    }

    override fun setCaptainUnreadCount(unreadCount: Int) {
        // Only updates an existing captain item; before showCaptain the value stays null and the
        // count is dropped.
        captainItem = captainItem?.copy(unreadMsgCount = unreadCount)
    }

    override fun showCaptain(captain: Captain) {
        // Keeps the chat type and unread count of an existing item and replaces only the name;
        // with no item yet it starts from an empty name, ChatType.NONE and zero unread.
        captainItem = getCurrentChatOrEmpty().copy(name = captain.name)
    }

    override fun setClosed(isClosed: Boolean) {
        // Runs the OrderTrackingPresenterView interface's own setClosed implementation through
        // super instead of forwarding the call to controlsView.
        super<OrderTrackingPresenterView>.setClosed(isClosed)
    }

    override fun showCaptainChat(chat: OrderTrackingItem.Captain.ChatType) {
        // Like the unread count, the chat type is dropped while no captain item exists.
        captainItem = captainItem?.copy(chat = chat)
    }

    /**
     * Toggles the status section, and refresh (stateView.setLoading) is on only while it is
     * collapsed. Does nothing until showDetailsFor has set statusItem.
     */
    override fun toggleStatusDetails() {
        statusItem?.let {
            val isExpanded = !it.isExpanded
            // The display list is rebuilt from items; with stages PAST, CURRENT, FUTURE,
            // collapsing keeps only the CURRENT one.
            statusItem = it.copy(isExpanded = isExpanded, statusList = getDisplayItems(isExpanded))
            setRefreshEnabled(!isExpanded)
        }
    }

    override fun hideCancelButton() {
        controlsView.hideCancelButton()
    }

    override fun stopCountdownProgress() {
        controlsView.stopCountdownProgress()
    }

    override fun showDeliveryStatus(deliveryStatus: String) {
    }

    override fun showCancelCountdown(current: Int) {
        controlsView.showCancelCountdown(current)
    }

    override fun showCountdownProgress(min: Long, max: Long) {
        controlsView.showCountdownProgress(min, max)
    }

    override fun setVisible(isVisible: Boolean) {
        // Visibility controls only the chat button on stateView, not anything on controlsView.
        stateView.setChatButtonVisible(isVisible)
    }

    override fun setButtonEnabled(isEnabled: Boolean) {
        controlsView.setButtonEnabled(isEnabled)
    }

    override fun showState(
        orderStatus: OrderStatus,
        isDelivery: Boolean,
        isEnabled: Boolean,
        isCancelAllowed: Boolean,
        isVisible: Boolean,
        showChat: Boolean
    ) {
        controlsView.showState(orderStatus, isDelivery, isEnabled, isCancelAllowed, isVisible, showChat)
    }

    override fun showDeliveryAddress(deliveryAddress: String) {
    }

    override fun showAddressNickname(title: String?) {
        infoItem = infoItem.copy(addressNickname = title.orEmpty())
    }

    override fun setUnreadCount(count: Int) {
    }

    /**
     * Always reports the item-list layout.
     */
    override fun isItemListLayout(): Boolean = true

    override fun hideDeliveryDetails() {
    }

    override fun hideCaptainDetails() {
    }

    override fun showDetailsFor(card: OrderStatusCard, order: Order) {
        // Forces the section open on any update after the first when the last known status was
        // PROCESSING, the new status is not terminal and the order is not a delivery. For example,
        // a pickup order moving from PROCESSING to a non-terminal status opens the stage list.
        val shouldCollapse = statusItem != null && infoItem.status == OrderStatus.PROCESSING &&
            !card.orderStatus.isTerminal() && !order.isDelivery

        // Otherwise the current expansion is kept; on the first call statusItem is null, so the
        // section starts collapsed.
        val isExpanded = shouldCollapse || statusItem?.isExpanded == true
        // A missing eta is shown as 1 minute.
        infoItem = infoItem.copy(
            status = card.orderStatus,
            mins = card.eta ?: 1,
            expected = card.expectedArrival
        )

        orderStatusMapper.mapSections(card, order)
            .copy(isExpanded = isExpanded)
            .also {
                // items must be set before getDisplayItems runs on the next line, because that
                // method and later toggles read from it.
                items = it.statusList
                statusItem = it.copy(statusList = getDisplayItems(it.isExpanded))
            }
    }

    override fun showCaptainChatTooltip() {
        stateView.showCaptainChatTooltip()
    }

    override fun updateOrder(order: Order) {
        // Each order update replaces the header, the item lists, the instructions, the totals and
        // the timing fields of infoItem.
        dishesHeaderItem = detailsHeaderMapper.mapStatus(order)
        updateListsFromOrder(order)
        updateInstructions(order)

        // Only food orders whose merchant hasDeliveryType lock the sheet.
        if ((order as? Order.Food)?.merchant?.hasDeliveryType() == true) {
            stateView.lockSheet()
        }

        detailsItem = totalMapper.toDetail(order)
        // Only the food part of the order's rating is kept.
        infoItem = infoItem.copy(
            createdAt = order.createdAt,
            deliveredAt = order.deliveredAt,
            canceledAt = order.cancelledAt,
            rating = order.rating?.food,
            progressStages = order.stages
        )
    }

    private fun updateListsFromOrder(order: Order) {
        // Other order types leave both lists as they were, so a list set by an earlier update
        // stays on screen.
        when (order) {
            is Order.Food ->
                dishesListItem = order.items.map { trackingDishMapper.format(order.currency, it) }
            is Order.OrderDetail.Buy ->
                shoppingItemsListItem = order.items.map(shoppingItemMapper::toSummary)
            else -> Unit
        }
    }

    /**
     * Fixed order: info, status, captain, header, instructions, dishes, shopping items, totals;
     * each null entry is skipped.
     */
    private fun buildItems(): List<OrderTrackingItem> = ArrayList<OrderTrackingItem>().apply {
        add(infoItem)
        statusItem?.let(::add)
        captainItem?.let(::add)
        dishesHeaderItem?.let(::add)
        instructionsItem?.let(::add)
        dishesListItem?.let(::addAll)
        shoppingItemsListItem?.let(::addAll)
        detailsItem?.let(::add)
    }

    // Blank or missing instructions clear the instructions item.
    private fun updateInstructions(order: Order) {
        // Orders that are not OrderDetail leave instructionsItem unchanged.
        if (order is Order.OrderDetail) {
            instructionsItem = order.instructions
                ?.takeIf(String::isNotBlank)
                ?.let { OrderTrackingItem.Instructions(it) }
        }
    }

    private fun getDisplayItems(isExpanded: Boolean): List<OrderTrackingItem.Status> {
        // A single stage is always shown in full, so a one-stage order whose stage is not CURRENT
        // still shows it when collapsed.
        val addIntermediate = isExpanded || items.size == 1
        return if (addIntermediate) {
            items
        } else {
            filterCurrentItems(items)
        }
    }

    private fun getCurrentChatOrEmpty(): OrderTrackingItem.Captain {
        return captainItem ?: OrderTrackingItem.Captain("", OrderTrackingItem.Captain.ChatType.NONE, 0)
    }

    /**
     * If no stage is CURRENT, the collapsed status list is empty.
     */
    private fun filterCurrentItems(items: List<OrderTrackingItem.Status>): List<OrderTrackingItem.Status> =
        items.filter { it.stage == OrderTrackingItem.Stage.CURRENT }

    private fun setRefreshEnabled(isEnabled: Boolean) {
        // Refresh is switched through stateView.setLoading.
        stateView.setLoading(isEnabled)
    }
}
