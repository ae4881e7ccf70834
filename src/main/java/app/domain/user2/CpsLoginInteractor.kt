/*
 * Declares login from CPS tokens. Input carries the tokens, the expiry and a signup flag, and
 * Result is either the logged-in user or a bare Failure.
 */
package app.domain.user2

import app.domain.common.SuspendFunction
import app.user.model.User

interface CpsLoginInteractor : SuspendFunction<CpsLoginInteractor.Result, CpsLoginInteractor.Input> {
    data class Input(
        val accessToken: String,
        val refreshToken: String?,
        val expiryDate: Long,
        val signup: Boolean
    )

    sealed class Result {
        data class Success(val value: User) : Result()
        object Failure : Result()
    }
}
