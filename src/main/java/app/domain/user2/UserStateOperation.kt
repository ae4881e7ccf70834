/*
 * Declares a no-input suspending supplier whose result is either a User or Failure.
 */
package app.domain.user2

import app.domain.common.SuspendSupplier
import app.user.model.User

interface UserStateOperation : SuspendSupplier<UserStateOperation.Result> {

    sealed class Result {
        data class Success(val value: User) : Result()
        object Failure : Result()
    }
}
