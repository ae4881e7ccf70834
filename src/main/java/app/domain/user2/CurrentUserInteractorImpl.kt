/*
 * Wraps the user held by UserManager in Success only when its type is UserType.USER; a missing
 * user or any other type gives Failure.
 */
package app.domain.user2

import app.cache.inject.UserManager
import app.user.model.UserType

class CurrentUserInteractorImpl(
    private val userRepository: UserManager
) : CurrentUserInteractor {

    override suspend fun run() =
        userRepository.getUser()?.let {
            when (it.getUserType()) {
                UserType.USER -> CurrentUserInteractor.Result.Success(it)
                else -> CurrentUserInteractor.Result.Failure
            }
        } ?: CurrentUserInteractor.Result.Failure

}
