/*
 * Contract producing a PlaceOrderRequest wrapped in a Result, implemented by
 * CheckoutSummaryUseCase.
 */
package promotions.usecase

import app.order.model.PlaceOrderRequest

interface CreateFoodOrderRequestUseCase {
    fun run(): Result<PlaceOrderRequest>
}
