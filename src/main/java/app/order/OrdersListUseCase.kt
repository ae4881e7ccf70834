/*
 * Declares a synchronous mapper from an optional page URL to one page of orders with its paging
 * meta, or Empty on failure.
 */
package app.order

import app.discover.model.OrderItem
import app.domain.common.Mapper
import app.model.favorite.Meta

interface OrdersListUseCase : Mapper<OrdersListUseCase.Result, OrdersListUseCase.Input> {
    data class Input(
        val pageUrl: String? = null
    )

    sealed class Result {
        data class Success(
            val data: List<OrderItem>,
            val meta: Meta
        ) : Result()

        object Empty : Result()
    }
}
