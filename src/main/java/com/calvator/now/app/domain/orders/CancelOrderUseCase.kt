/*
 * Declares order cancellation returning a Result, plus an exception whose type marks the comment
 * as required or too big.
 */
package com.calvator.now.app.domain.orders

import app.order.model.Order

interface CancelOrderUseCase {
    suspend fun cancelOrder(orderID: Int, reasonID: Int, comment: String): Result<Order>

    class CommentError(val type: CommentErrorType) : Exception() {

        enum class CommentErrorType {
            REQUIRED,
            TOO_BIG,
        }
    }
}
