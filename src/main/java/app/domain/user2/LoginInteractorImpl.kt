package app.domain.user2

import app.cache.inject.UserManager
import app.network.api.ApiService

class LoginInteractorImpl(
    private val userRepository: UserManager,
    private val api: ApiService
) : LoginInteractor {

    /**
     * Logs in a user with email and password.
     */
    override suspend fun run(input: LoginInteractor.Input) = try {
        val response = api
            .login(email = input.email, password = input.password)
            .execute()
        // A null body gives Failure even when response.isSuccessful() is true; the stored user changes only
        // on Success.
        response.body()
            ?.let { user ->
                when (response.isSuccessful()) {
                    true -> {
                        userRepository.updateUser(user)
                        LoginInteractor.Result.Success(user)
                    }
                    false -> LoginInteractor.Result.Failure
                }
            }
            ?: LoginInteractor.Result.Failure
    } catch (e: Exception) {
        // The exception is dropped without being passed anywhere; callers only see Failure.
        LoginInteractor.Result.Failure
    }
}
