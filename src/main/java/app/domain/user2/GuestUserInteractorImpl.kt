package app.domain.user2

import app.cache.inject.UserManager
import app.network.api.ApiService
import timber.log.Timber

class GuestUserInteractorImpl(
    private val userRepository: UserManager,
    private val api: ApiService
) : UserStateOperation {

    /**
     * Logs in as a guest user.
     */
    override suspend fun run() = try {
        // Any exception from the request or from handling the body ends in Failure, so callers
        // never see one thrown.
        val response = api.loginAsGuest().execute()
        response.body()
            ?.let { guestUser ->
                when (response.isSuccessful()) {
                    true -> {
                        // The stored user is replaced only when the body is non-null and
                        // response.isSuccessful() is true.
                        userRepository.updateUser(guestUser)
                        UserStateOperation.Result.Success(guestUser)
                    }
                    false -> UserStateOperation.Result.Failure
                }
            }
            ?: UserStateOperation.Result.Failure
    } catch (e: Exception) {
        Timber.e(e)
        UserStateOperation.Result.Failure
    }

}
