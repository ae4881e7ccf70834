/*
 * Declares a lookup of one order by its Int id that resolves either to Success with the order or
 * to NotFound.
 */
package app.order

import app.domain.common.SuspendFunction as SuspendUseCase
import app.order.model.Order

interface GetOrderByIdInteractor : SuspendUseCase<GetOrderByIdInteractor.GetOrderByIdResult, Int> {

    sealed class GetOrderByIdResult {

        data class Success(val order: Order) : GetOrderByIdResult()

        object NotFound : GetOrderByIdResult()
    }
}
