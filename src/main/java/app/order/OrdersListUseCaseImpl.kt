/*
 * Loads one page of orders from the repository and wraps each order in an OrderItem built with the
 * current locale. A null page or any thrown exception yields Empty, and the exception is only
 * logged.
 */
package app.order

import app.discover.model.OrderItem
import app.orders.repository.OrdersRepository
import app.translations.cache.LocaleManager
import timber.log.Timber

class OrdersListUseCaseImpl(
    private val ordersRepository: OrdersRepository,
    private val localeProvider: LocaleManager
) : OrdersListUseCase {

    override fun map(from: OrdersListUseCase.Input): OrdersListUseCase.Result {
        return try {
            val orderPageWrapper = ordersRepository.getOrdersPage(from.pageUrl)
            if (orderPageWrapper != null) {
                // Null orders count as an empty list, giving Success with no items.
                val ordersList =
                    orderPageWrapper.orders.orEmpty().map { OrderItem(it, localeProvider.getLocale()) }
                // A page without meta makes the !! throw, which the catch below turns into Empty.
                OrdersListUseCase.Result.Success(ordersList, orderPageWrapper.meta!!)
            } else {
                OrdersListUseCase.Result.Empty
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed getting orders")
            OrdersListUseCase.Result.Empty
        }
    }
}
