package app.domain.user2

import app.domain.common.SuspendSupplier
import app.user.model.User

/**
 * Returns the current user, if present and of type USER.
 */
interface CurrentUserInteractor : SuspendSupplier<CurrentUserInteractor.Result> {

    /**
     * Failure covers both no stored user and a user of any non-USER type.
     */
    sealed class Result {
        data class Success(val value: User) : Result()
        object Failure : Result()
    }

}
