/*
 * Takes an email and password as Input and returns either Success carrying a User or Failure with
 * no data.
 */
package app.domain.user2

import app.domain.common.SuspendFunction
import app.user.model.User

interface LoginInteractor : SuspendFunction<LoginInteractor.Result, LoginInteractor.Input> {

    data class Input(
        val email: String,
        val password: String
    )

    sealed class Result {
        data class Success(val value: User) : Result()
        object Failure : Result()
    }

}
