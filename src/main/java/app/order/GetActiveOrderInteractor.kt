/*
 * Declares the supplier of the current active order, with three outcomes: Success with the
 * response, Empty when there is none, or Failure.
 */
package app.order

import app.discover.model.ActiveOrderResponse
import app.domain.common.SuspendSupplier

interface GetActiveOrderInteractor : SuspendSupplier<GetActiveOrderInteractor.GetActiveOrderResult> {

    sealed class GetActiveOrderResult {

        data class Success(val activeOrderResponse: ActiveOrderResponse) : GetActiveOrderResult()

        object Empty : GetActiveOrderResult()

        object Failure : GetActiveOrderResult()
    }
}
