/*
 * Maps the request call's isSuccessful flag to Success or Failure, and thrown exceptions reach the
 * caller.
 */
package app.usecase

import app.network.api.ApiService

class RequestUserDataUseCaseImpl(
    private val api: ApiService
) : RequestUserDataUseCase {
    override suspend fun run() = if (api.requestUserData().execute().isSuccessful)
        RequestUserDataUseCase.Result.Success else RequestUserDataUseCase.Result.Failure
}
