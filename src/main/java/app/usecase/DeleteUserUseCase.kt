/*
 * Contract for a user deletion request that reports only success or failure.
 */
package app.usecase

import app.domain.common.SuspendSupplier

interface DeleteUserUseCase : SuspendSupplier<DeleteUserUseCase.Result> {
    sealed class Result {
        object Success : Result()
        object Failure : Result()
    }
}
