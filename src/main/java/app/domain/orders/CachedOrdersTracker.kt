/*
 * Shares one cached observable per order id so repeated lookups reuse a single timed fetch instead
 * of starting new ones. Both methods fill the same map under its lock, so whichever method first
 * asks for an id decides how that observable is built, and later calls through either method get
 * that same instance.
 */
package app.domain.orders

import app.cache.inject.AuthRepository
import app.coroutines.DispatcherProvider
import app.core.rx.Observable
import app.core.rx.keepLastValue
import app.core.rx.keepValue
import app.order.GetOrderByIdInteractor
import app.order.GetOrderByIdInteractor.GetOrderByIdResult
import app.order.GetOrderByIdInteractor.GetOrderByIdResult.Success
import app.order.model.Order
import app.ui.util.timedWork

class CachedOrdersTracker(
    private val orderInteractor: GetOrderByIdInteractor,
    private val configRepository: AuthRepository,
    private val dispatchers: DispatcherProvider
): OrdersTracker {

    /**
     * Entries are never removed, so each id keeps its first observable.
     */
    private val orderCache = HashMap<Int, Observable<GetOrderByIdResult>>()

    override fun getOrderById(id: Int): Observable<GetOrderByIdResult> = synchronized(orderCache) {
        orderCache.getOrPut(id) {
            timedWork(suspend { orderInteractor.run(id) },
                configRepository, dispatchers)
                .keepLastValue()
        }
    }

    override fun getOrderStatus(order: Order): Observable<GetOrderByIdResult> = synchronized(orderCache) {
        orderCache.getOrPut(order.id) {
            timedWork(suspend { orderInteractor.run(order.id) },
                configRepository, dispatchers)
                .keepValue(Success(order))
        }
    }
}
