/*
 * Maps the delete call's isSuccessful flag to Success or Failure, and thrown exceptions are not
 * caught.
 */
package app.usecase

import app.network.api.ApiService

class DeleteUserUseCaseImpl(
    private val api: ApiService
) : DeleteUserUseCase {
    override suspend fun run() = if (api.deleteUser().execute().isSuccessful)
        DeleteUserUseCase.Result.Success else DeleteUserUseCase.Result.Failure
}
