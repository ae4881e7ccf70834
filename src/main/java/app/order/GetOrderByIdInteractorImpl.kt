/*
 * Looks up an order by id through the repository and wraps the answer in GetOrderByIdResult.
 */
package app.order

import app.orders.repository.OrdersRepository
import app.order.GetOrderByIdInteractor.GetOrderByIdResult
import timber.log.Timber

class GetOrderByIdInteractorImpl(
    private val ordersRepository: OrdersRepository
) : GetOrderByIdInteractor {

    override suspend fun run(orderId: Int): GetOrderByIdResult {
        return try {
            ordersRepository.getOrderById(orderId)?.let {
                GetOrderByIdInteractor.GetOrderByIdResult.Success(order = it)
            } ?: GetOrderByIdInteractor.GetOrderByIdResult.NotFound
        } catch (exception: Exception) {
            // Errors are logged and also reported as NotFound, so callers cannot tell a failed
            // lookup from a missing order.
            Timber.e(exception, "Failed getting order by id")
            GetOrderByIdInteractor.GetOrderByIdResult.NotFound
        }
    }
}
