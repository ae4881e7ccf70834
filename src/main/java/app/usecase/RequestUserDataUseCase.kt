/*
 * Contract for a user data request that reports only success or failure.
 */
package app.usecase

import app.domain.common.SuspendSupplier

interface RequestUserDataUseCase : SuspendSupplier<RequestUserDataUseCase.Result> {
    sealed class Result {
        object Success : Result()
        object Failure : Result()
    }
}
