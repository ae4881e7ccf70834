/*
 * Shows a paged order history and handles order selection, retry, sign-in and resume. On attach it
 * sends a tracker event, shows loading and subscribes to a paged list of history items mapped into
 * view data. A CompositeDisposable holds that subscription and is cleared on reload and on detach.
 * When the first delivered list is empty, a user lookup picks between two empty states. Selecting
 * an order stores its id, and the next resume refetches that order to push its food rating to the
 * view.
 */
package com.calvator.now.app.presentation.screens.orders.orderhistory

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedList
import app.analytics.adjust.TrackerGroup
import app.order.GetOrderByIdInteractor
import app.domain.user2.CurrentUserInteractor
import app.listing.paging.OrderHistoryDataSourceFactory as OrdersDataSourceFactory
import app.display.mapper.OrderMapper
import app.order.view.OrderViewData
import app.deeplink.NavigationTarget
import app.deeplink.OrderTrackingApi
import app.basket.members.OrdersScreenPresenter
import app.basket.members.OrdersScreenView
import app.coroutines.DispatcherProvider
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import app.paging.defaultConfig
import app.paging.RxPagedListFactory
import app.order.model.Order
import app.order.model.OrderStatus
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class OrdersPresenter(
    private val isUserLoggedInInteractor: CurrentUserInteractor,
    private val getOrderByIdInteractor: GetOrderByIdInteractor,
    private val pagingUtils: RxPagedListFactory,
    private val trackersManager: TrackerGroup,
    private val orderMapper: OrderMapper,
    private val appSectionFactory: OrderTrackingApi,
    dispatchers: DispatcherProvider
) : AppBasePresenterImpl<OrdersScreenView>(dispatchers), OrdersScreenPresenter {

    /**
     * Holds the paging subscription. It is cleared before every reload, so only the newest stream
     * feeds the view.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Id of the last selected order; it is fetched again when the screen resumes.
     */
    private var pendingOrderId: Int? = null

    override fun attach(view: OrdersScreenView, lifecycleOwner: LifecycleOwner) =
        super.attach(view, lifecycleOwner).also {
            trackersManager.forEachTracker { it.trackIsPaymentForm("orders") }
            view.setLoading(isLoading = true)
            loadOrders()
        }


    private fun loadOrders() {
        // Disposes any earlier subscription first, so a retry does not leave two streams
        // delivering lists to the view.
        compositeDisposable.clear()
        OrdersDataSourceFactory()
            .map {
                // Each data source item is converted from its order into view data before it
                // reaches the paged list.
                orderMapper.toOrderItem(it.order)
            }
            .let {
                pagingUtils.createObservable(it, defaultConfig)
            }.subscribe({
                onOrdersLoaded(it)
            }, {
                Timber.d(it, "Error loadOrders")
                // Uses the nullable view directly, so the error is simply dropped when no view is
                // attached.
                view?.showGenericError()
            })
            .let {
                compositeDisposable.add(it)
            }
    }

    private fun onOrdersLoaded(orders: PagedList<OrderViewData>) {
        withView { it.setLoading(isLoading = false) }
        // Checks the first PagedList delivered, so an empty history goes to the sign-in branch
        // instead of showing an empty list.
        if (!orders.isEmpty()) {
            withView { it.showOrders(orders) }
        } else {
            // Empty list: the shown state depends on whether the user is signed in
            launchScope(dispatchers.defaultDispatcher) {
                // The lookup runs on the main dispatcher inside a coroutine launched on the
                // default one. Any result other than Success, failure included, leads to the
                // signed-out state.
                runScope(dispatchers.mainDispatcher) {
                    isUserLoggedInInteractor.run()
                }.also {
                    if (it is CurrentUserInteractor.Result.Success) {
                        withView { it.showSignedInEmptyState() }
                    } else {
                        withView { it.showSignedOutState() }
                    }
                }
            }
        }
    }

    override fun onOrderSelected(order: Order) {
        // Stored before navigating away, so the onResume after the user returns refetches this
        // order's rating.
        pendingOrderId = order.id

        withView {
            // A delivered or any cancelled status opens the summary screen. Other statuses open
            // live tracking, and only they fire the review prompt event.
            val target = if (isOrderFinished(order.orderStatus)) {
                appSectionFactory.orderSummary(order)
            } else {
                trackersManager.forEachTracker { it.trackReviewPrompt() }
                appSectionFactory.trackOrder(order)
            }
            it.navigateToSection(target)
        }
    }

    private fun isOrderFinished(status: OrderStatus): Boolean =
        status.isDelivered() || status.isAnyCancelled()

    override fun onRetry() {
        // Loading is shown again because loadOrders clears the old subscription and waits for a
        // fresh list.
        withView { it.setLoading(isLoading = true) }
        loadOrders()
    }

    override fun onSignInClicked() {
        trackersManager.forEachTracker { it.trackSignInTappedEvent("orders") }
        withView { it.navigateToSection(NavigationTarget.LaunchableTarget.IdPairTarget.IdPairScreen.SignInPrompt) }
    }

    override fun onResume() {
        // Immediately attempts to update state for pending order ID
        super.onResume()
        // The id is captured locally because the field can change while the fetch runs.
        pendingOrderId?.let { pendingOrderId ->
            launchScope(dispatchers.defaultDispatcher) {
                runScope(dispatchers.mainDispatcher) {
                    getOrderByIdInteractor.run(pendingOrderId)
                }.also {
                    // NotFound does nothing, so the id stays pending and is fetched again on the
                    // next resume.
                    when (it) {
                        is GetOrderByIdInteractor.GetOrderByIdResult.Success -> {
                            // The view is updated only when the order has a rating with a food
                            // score.
                            it.order.rating?.food?.let { food ->
                                withView {
                                    it.updateRating(
                                        orderId = pendingOrderId,
                                        rating = food.toInt()
                                    )
                                }
                            }

                            // the order has been refreshed, so it is no longer pending
                            if (it.order.id == this@OrdersPresenter.pendingOrderId) {
                                // The id is cleared only if the field still matches the fetched
                                // order, so another order selected during the fetch stays pending.
                                this@OrdersPresenter.pendingOrderId = null
                            }
                        }
                        is GetOrderByIdInteractor.GetOrderByIdResult.NotFound -> Unit
                    }
                }
            }
        }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Runs after the base detach and stops list deliveries to the gone view. The next attach
        // starts a fresh load.
        compositeDisposable.clear()
    }
}
