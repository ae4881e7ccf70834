/*
 * Finds the active order while leaving out orders the user has already dismissed. It maps the
 * outcome into GetActiveOrderResult so that callers never see an exception.
 */
package app.order

import app.orders.repository.DismissedOrdersRepository
import app.orders.repository.OrdersRepository
import app.order.GetActiveOrderInteractor.GetActiveOrderResult
import timber.log.Timber

class GetActiveOrderInteractorImpl(
    private val ordersRepository: OrdersRepository,
    private val dismissedOrdersRepository: DismissedOrdersRepository
) : GetActiveOrderInteractor {

    override suspend fun run(): GetActiveOrderResult {
        return try {
            val dismissedOrders = dismissedOrdersRepository.getCancelledOrderUniques()
            val activeOrders = dismissedOrdersRepository.getUnratedOrderUniques()
            // Cancelled and unrated order uniques are joined into one exclusion list; despite its
            // name, activeOrders holds the unrated ones.
            val excludeList = dismissedOrders + activeOrders
            val activeOrderResponse = ordersRepository.findActiveOrder(
                orderIdsToExclude = excludeList
            )
            // A null from the repository means no matching order and becomes Empty, which callers
            // can tell apart from Failure.
            activeOrderResponse?.let {
                GetActiveOrderResult.Success(it)
            } ?: GetActiveOrderResult.Empty
        } catch (exception: Exception) {
            // An exception from either repository is logged and reported as Failure.
            Timber.e(exception, "Failed fetching active order")
            GetActiveOrderResult.Failure
        }
    }
}
