/*
 * Picks the OrderDelegate implementation for an order and hands each one the use cases it needs.
 * Food orders get PlaceFoodOrderDelegate; every other order kind gets PlaceMelneToDelegate.
 */
package app.order.tracking.ui

import android.os.Bundle
import app.coroutines.DispatcherProvider
import app.domain.user.LocationSearch
import app.domain.user.PlaceOrderUseCase
import app.order.CreateOrderUseCase
import app.order.model.Order
import promotions.usecase.GetBasketUseCase

class OrderDelegateFactory(
    private val dispatchers: DispatcherProvider,
    private val getProcessingOrderInteractor: CreateOrderUseCase,
    private val placeOrderUseCase: PlaceOrderUseCase,
    private val getBasketByIdUseCase: GetBasketUseCase,
    private val placePlaceMelneToUseCase: LocationSearch
) {

    fun createOrderDelegate(order: Order, view: OrderTrackingPresenterView?): OrderDelegate {
        // Chosen by the order's runtime type, so any Order.Food goes to the food delegate; a null
        // bundle is passed, so nothing is restored.
        return if (order is Order.Food) {
            PlaceFoodOrderDelegate(dispatchers, getProcessingOrderInteractor, placeOrderUseCase, getBasketByIdUseCase, view, null)
        } else {
            PlaceMelneToDelegate(dispatchers, placePlaceMelneToUseCase, view, null)
        }
    }

    /**
     * Restoring has no order to inspect, so the caller must supply the food flag; the bundle is
     * handed to the chosen delegate's constructor.
     */
    fun restoreOrderDelegate(isFoodOrder: Boolean, bundle: Bundle, view: OrderTrackingPresenterView?): OrderDelegate {
        return if (isFoodOrder) {
            PlaceFoodOrderDelegate(dispatchers, getProcessingOrderInteractor, placeOrderUseCase, getBasketByIdUseCase, view, bundle)
        } else {
            PlaceMelneToDelegate(dispatchers, placePlaceMelneToUseCase, view, bundle)
        }
    }
}
