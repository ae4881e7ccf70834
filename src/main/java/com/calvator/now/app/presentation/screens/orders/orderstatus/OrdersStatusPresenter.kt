/*
 * Drives the live order tracking screen. While the view is resumed it subscribes to the
 * active-orders subject, stores each successful result as the current order, and routes it to a
 * status view, a summary view, or an empty state. Dismiss, create and destroy events write order
 * identifiers to the dismissed-orders repository on the main dispatcher before the view is told to
 * complete or refresh. A user-type stream, started in onViewReady and cancelled in onViewDetached,
 * drives the loading indicator. The order id survives state restoration under one bundle key.
 */
package com.calvator.now.app.presentation.screens.orders.orderstatus

import android.os.Bundle
import app.core.rx.Disposable
import app.coroutines.DispatcherProvider
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import app.analytics.adjust.TrackerGroup
import app.order.GetActiveOrderInteractor
import app.discover.model.ActiveOrderResponse
import app.orders.repository.DismissedOrdersRepository
import app.domain.orders.ActiveOrdersSubject
import com.calvator.now.app.presentation.base.BasePresenterImplRx
import app.checkout.members.OrderTrackingPresenter
import app.checkout.members.OrderTrackingView
import app.checkout.members.ViewCompletedLambda
import app.checkout.members.ViewRefreshLambda
import app.deeplink.OrderTrackingApi
import app.cache.inject.UserManager
import app.user.model.UserType
import app.order.model.Order
import app.order.model.OrderStatus
import app.format.money.isDefined
import app.format.money.undefinedIntValue as undefined
import app.feed.FeedManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class OrdersStatusPresenter(
    private val userRepository: UserManager,
    private val activeOrdersSubject: ActiveOrdersSubject,
    private val trackersManager: TrackerGroup,
    private val appSectionFactory: OrderTrackingApi,
    dispatchers: DispatcherProvider,
    private val featureManager: FeedManager,
    private val dismissedOrdersRepository: DismissedOrdersRepository
) : BasePresenterImplRx<OrderTrackingView>(dispatchers), OrderTrackingPresenter {

    private var currentOrder: ActiveOrderResponse? = null
    /**
     * Holds the undefined sentinel until the first update or a restore, and saveState writes it
     * only once it is defined.
     */
    private var orderId: Int = Int.undefined()
    /**
     * Non-null only between subscribe and unsubscribe, so the null check stops resume, retry and
     * cards-hidden from stacking subscriptions.
     */
    private var updateSubscription: Disposable? = null
    /**
     * The order as shown, which may be rewritten as cancelled. onDestroy uses it to choose between
     * navigating and resubscribing.
     */
    private var latestOrder: Order? = null
    private var customerType: UserType? = null
    private var activeOrdersJob: Job? = null

    /**
     * Follows currentOrder, so this is null until the first successful update.
     */
    override val sectionName: String?
        get() = currentOrder?.toDetailsHtml()

    override fun onDismissOrder() {
        reloadOrder()
    }

    override fun onViewReady() {
        // The job is kept so that onViewDetached can stop the collection.
        activeOrdersJob = launchScope(dispatchers.defaultDispatcher) {
            userRepository
                .observeUserType()
                .flowOn(dispatchers.mainDispatcher)
                .catch {
                    Timber.e(it)
                }
                .collect {
                    customerType = it
                    // Loading is shown only for UserType.USER. Any other type hides it.
                    withView { it.setLoading(customerType == UserType.USER) }
                }
        }
    }

    private fun reloadOrder() {
        currentOrder?.let { order ->
            launchScope(dispatchers.defaultDispatcher) {
                runScope(dispatchers.mainDispatcher) {
                    // A cancelled order is saved as cancelled only if it has a non-empty unique
                    // value. Every other case, including a cancelled order without one, is saved
                    // as delivered by its order id, so the order must be non-null there.
                    if (order.isCancelledOrder() && !order.unique.isNullOrEmpty()) {
                        dismissedOrdersRepository.saveCancelledOrder(order.unique!!)
                    } else {
                        dismissedOrdersRepository.saveDeliveredOrder(order.order!!.id.toString())
                    }
                }

                // Runs after the save in runScope, so the view completes only once the id is
                // stored.
                withView(ViewCompletedLambda)
            }
        }
    }

    private fun showOrderDetails(isOrderUpdated: Boolean) {
        currentOrder?.order?.let { order ->
            val isDelivered = order.orderStatus.isTerminal()

            launchScope(dispatchers.defaultDispatcher) {
                // Reads the delivered ids first. If this order's id is among them the summary is
                // shown, otherwise the status.
                val dismissedOrderIds =
                    runScope(dispatchers.mainDispatcher) { dismissedOrdersRepository.getDeliveredOrderIds() }

                if (dismissedOrderIds.contains(order.id.toString())) {
                    withView { it.showOrderSummary(order, isOrderUpdated, isDelivered) }
                } else {
                    withView { it.showOrderStatus(order, isOrderUpdated, isDelivered) }
                }
            }
        }
    }

    /**
     * True for delivered or any cancelled status. onDestroy reloads only for orders like these.
     */
    private fun hasTrackableStatus(order: Order): Boolean = order.orderStatus.isDelivered() || order.orderStatus.isAnyCancelled()

    override fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // A missing key returns the undefined default, which the filter drops, so the previous
            // orderId is kept.
            savedInstanceState.getInt("ORDER_ID", Int.undefined())
                .takeIf { id -> id.isDefined() }
                ?.let { id -> orderId = id }
        }
    }

    private fun ActiveOrderResponse.handleOrderUpdate() {
        orderId = order!!.id
        // Compared before currentOrder is overwritten. On the first update the previous order is
        // null, so this is true.
        val isOrderUpdated = currentOrder?.order != this.order

        currentOrder = this
        val updatedOrder = if (isActiveOrder() || isUnratedOrder()) {
            order!!
        } else {
            // Orders that are neither active nor unrated are shown as cancelled
            order!!.withStatus(OrderStatus.CANCELLED.responseName)
        }
        latestOrder = updatedOrder
        // Here the delivered flag comes from the response's canDismiss, whereas showOrderDetails
        // uses the terminal status.
        val isDelivered = canDismiss

        // With refresh enabled, unrated orders go through the dismissed-ids lookup. Otherwise
        // unrated orders show the summary and all others the status.
        if (featureManager.feedState.isRefreshEnabled && isUnratedOrder()) {
            showOrderDetails(isOrderUpdated)
        } else {
            if (isUnratedOrder()) {
                withView { it.showOrderSummary(updatedOrder, isOrderUpdated, isDelivered) }
            } else {
                withView { it.showOrderStatus(updatedOrder, isOrderUpdated, isDelivered) }
            }
        }
    }

    private fun subscribeForOrderUpdates() {
        Timber.d("subscribeForOrderUpdates")
        if (updateSubscription == null) {
            updateSubscription = activeOrdersSubject.observe { o ->
                launchScope(dispatchers.defaultDispatcher) {
                    if (o is GetActiveOrderInteractor.GetActiveOrderResult.Success) {
                        val r = o.activeOrderResponse
                        Timber.d("Fetched active order with type: ${r.type}")
                        // Loading is switched on before each successful result is handled.
                        withView { it.setLoading(true) }
                        r.handleOrderUpdate()
                    } else {
                        // Any result that is not Success shows the empty state.
                        withView { it.showEmptyState() }
                        Timber.d("No Live order")
                    }
                }
            }
        }
    }

    private fun unsubscribeFromOrderUpdates() {
        Timber.d("unsubscribeFromOrderUpdates")
        updateSubscription?.dispose()
        // Cleared after dispose so the next subscribe call creates a fresh subscription.
        updateSubscription = null
    }

    override fun onOrderStatusChanged(order: Order, eta: Int) {
        withView { it.showEta(order, eta) }
    }

    override fun onCreate() {
        currentOrder?.let { order ->
            launchScope(dispatchers.defaultDispatcher) {
                runScope(dispatchers.mainDispatcher) {
                    // The unique value is saved as unrated only when present, but the refresh is
                    // sent either way.
                    order.unique?.let { uniqueId -> dismissedOrdersRepository.saveUnratedOrders(uniqueId) }
                }
                withView(ViewRefreshLambda)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        unsubscribeFromOrderUpdates()
    }

    override fun onCardsHidden() {
        subscribeForOrderUpdates()
    }

    override fun onResume() {
        super.onResume()
        subscribeForOrderUpdates()
    }

    override fun saveState(bundle: Bundle) {
        if (orderId.isDefined()) {
            bundle.putInt("ORDER_ID", orderId)
        }
    }

    override fun onViewDetached() {
        activeOrdersJob?.cancel()
        activeOrdersJob = null
        super.onViewDetached()
    }

    override fun onRetry() {
        subscribeForOrderUpdates()
    }

    override fun onDestroy() {
        // The filter event is tracked on every destroy, whether or not an order was seen.
        trackersManager.forEachTracker { trackFilterUsed("order_tracking") }
        // If an order was seen and refresh is enabled, a delivered or cancelled order is persisted
        // as dismissed. Navigation to tracking follows in every case. With no order, updates are
        // subscribed to instead.
        latestOrder?.let {
            if (featureManager.feedState.isRefreshEnabled) {
                if (hasTrackableStatus(it)) {
                    reloadOrder()
                }
            }
            withView { view -> view.navigateToSection(appSectionFactory.trackOrder(it)) }
        } ?: run {
            subscribeForOrderUpdates()
        }
    }
}
