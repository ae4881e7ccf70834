/*
 * Declares a suspending call that takes a follow-up order request and returns Unit in a Result.
 */
package app.domain.user

import app.order.model.FollowUpOrderRequest

interface SaveLocationUseCase {
    suspend operator fun invoke(request: FollowUpOrderRequest): Result<Unit>
}
