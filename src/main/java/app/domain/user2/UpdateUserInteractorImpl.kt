package app.domain.user2

import app.cache.inject.UserManager
import app.discover.model.PersonalDetails
import app.network.api.ApiService

class UpdateUserInteractorImpl(
    private val api: ApiService,
    private val userRepository: UserManager
) : UpdateUserInteractor {

    /**
     * Updates the user on the server.
     */
    override suspend fun run(details: PersonalDetails) = try {
        val response = api
            .updateProfile(
                name = details.name,
                email = details.email,
                phone = details.phone
            )
            .execute()
        // response.isSuccessful() is checked before the body here; a true result with a null body is still
        // Failure.
        when (response.isSuccessful()) {
            true -> response.body()
                ?.let { user ->
                    userRepository.updateUser(user)
                    UpdateUserInteractor.Result.Success
                }
                ?: UpdateUserInteractor.Result.Failure
            false -> UpdateUserInteractor.Result.Failure
        }
    } catch (e: Exception) {
        // Any exception from the request or from updateUser becomes Failure.
        UpdateUserInteractor.Result.Failure
    }

}
