/*
 * Declares a suspending call that returns an Order wrapped in a Result.
 */
package app.domain.user

import app.order.model.Order

interface LocationProvider {
    suspend fun getLocation(): Result<Order>
}
