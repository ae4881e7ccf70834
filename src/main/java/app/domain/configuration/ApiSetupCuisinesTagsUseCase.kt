/*
 * Loads the cuisine list and then the dietary tag list from the API into the global tags
 * repository.
 */
package app.domain.configuration

import app.network.api.ApiService
import app.tags.repository.GlobalTagsRepository
import timber.log.Timber

class ApiSetupCuisinesTagsUseCase(
    private val api: ApiService,
    private val repository: GlobalTagsRepository
): SuspendAction {

    override suspend fun run() {
        runCatching {
            api.getAllCuisines()
        }.onSuccess(repository::setCuisines)
            .onFailure(Timber::e)

        // This runs whatever happened to the cuisine call, because that failure is only logged.
        runCatching {
            api.getDietaryTags()
        }.onSuccess(repository::setDietary)
            .onFailure(Timber::e)
    }
}
