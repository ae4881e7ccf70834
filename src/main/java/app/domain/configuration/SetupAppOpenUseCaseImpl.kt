/*
 * Sends the flag to the app-open API and stores the response as the session. It returns Unit on
 * success, or the caught failure.
 */
package app.domain.configuration

import app.cache.inject.AuthRepository
import app.network.api.ApiService

class SetupAppOpenUseCaseImpl(
    private val configRepository: AuthRepository,
    private val api: ApiService
): SetupAppOpenUseCase {

    override suspend fun run(openFlag: Boolean): Result<Unit> = runCatching {
        api.getAppOpen(openFlag)
    }.onSuccess(configRepository::setSession)
        .map { Unit }
}
