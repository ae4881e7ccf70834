/*
 * Declares the contract for building a pending food order from a basket id, address id and payment
 * source, yielding either the order with its basket or Empty.
 */
package app.order

import app.domain.common.SuspendFunction
import app.order.model.Order
import orderfood.donations.model.Basket
import payment.model.PaymentSource

interface CreateOrderUseCase :
    SuspendFunction<CreateOrderUseCase.Result, CreateOrderUseCase.Input> {
    data class Input(
        val basketId: Int,
        val addressId: Int,
        val payment: PaymentSource
    )

    sealed class Result {
        data class Success(val order: Order.Food, val basket: Basket) : Result()
        object Empty : Result()
    }
}
