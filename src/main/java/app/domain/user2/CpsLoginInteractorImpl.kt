package app.domain.user2

import app.cache.inject.UserManager
import app.network.api.ApiService
import app.user.model.Token
import app.user.model.UserType

internal class CpsLoginInteractorImpl(
    private val userRepository: UserManager,
    private val api: ApiService,
    private val clearUserStateUseCase: ClearUserStateUseCase
) : CpsLoginInteractor {

    override suspend fun run(input: CpsLoginInteractor.Input): CpsLoginInteractor.Result {
        return try {
            // A guest is converted, and the stored user is cleared only after the convert call
            // returns without throwing.
            val converted = userRepository.getUser()?.getUserType() == UserType.GUEST
            val response = if (converted) {
                // if current user is guest, we make a call to convert.
                api.convertGuestUser(input.accessToken).execute().also {
                    userRepository.clearUser()
                } ?: return CpsLoginInteractor.Result.Failure
            } else {
                // if current user is not guest, then we make a call to the normal login api.
                userRepository.clearUser()

                api.loginWithCps(input.accessToken).execute()
                    ?: return CpsLoginInteractor.Result.Failure
            }

            if (!response.isSuccessful()) return CpsLoginInteractor.Result.Failure

            val user = response.body()
            // The input tokens replace the body's token, and a missing body yields Failure.
            val userModified = user?.copy(
                token = Token(
                    accessToken = input.accessToken,
                    refreshToken = input.refreshToken,
                    expireAt = input.expiryDate
                )
            ) ?: return CpsLoginInteractor.Result.Failure

            userRepository.updateUser(userModified)
            // Per-user state is cleared only after the new user has been stored; a converted guest's
            // addresses are the account's now, so its selected one stays.
            clearUserStateUseCase.run(keepLocation = converted)
            CpsLoginInteractor.Result.Success(userModified)
        } catch (e: Exception) {
            // Any exception, including one from clearing state, becomes Failure.
            CpsLoginInteractor.Result.Failure
        }
    }
}
