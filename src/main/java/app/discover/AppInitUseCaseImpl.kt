/*
 * Prepares the app for the discover fetch: it updates the current location, starts a wait on the
 * feed manager and four setup jobs on the main dispatcher, then looks up the city. The city
 * lookup's Result is returned unchanged. The feed manager wait is awaited only when that lookup
 * succeeded, so a failed lookup returns without waiting for it.
 */
package app.discover

import app.cache.location.GetCityByLocation
import app.cache.location.UpdateCurrentLocationInteractor
import app.coroutines.DispatcherProvider
import app.domain.configuration.SetupAppOpenUseCase
import app.domain.configuration.SuspendAction
import app.domain.user.GetConfigUseCase
import app.feed.FeedManager
import app.translations.cache.TranslationSource
import app.util.coroutines.asyncScope
import app.util.coroutines.launchScope
import geo.City

class AppInitUseCaseImpl(
    private val initCityByLocationUseCase: GetCityByLocation,
    private val setupAppOpenUseCase: SetupAppOpenUseCase,
    private val setupCuisinesTagsUseCase: SuspendAction,
    private val getInfoConfigUseCase: GetConfigUseCase,
    private val featureManager: FeedManager,
    private val updateCurrentLocationInteractor: UpdateCurrentLocationInteractor,
    private val translationRepository: TranslationSource,
    private val dispatchers: DispatcherProvider,
) : DiscoverFetcher {

    override suspend fun fetchDiscover(): Result<City> {
        // Called before any of the jobs below is started.
        updateCurrentLocationInteractor.run()

        val apptimizeInitResult = asyncScope(dispatchers.mainDispatcher) {
            featureManager.awaitInit(5000L)
        }

        // No handle to these four jobs is kept, so how they end never changes the returned Result.
        launchScope(dispatchers.mainDispatcher) { translationRepository.fetchTranslations() }
        launchScope(dispatchers.mainDispatcher) { setupAppOpenUseCase.run(true) }
        launchScope(dispatchers.mainDispatcher) { getInfoConfigUseCase() }
        launchScope(dispatchers.mainDispatcher) { setupCuisinesTagsUseCase.run() }

        // Only wait for the feature fetch when the city lookup succeeded
        return initCityByLocationUseCase.getCity().also {
            // The awaited value is thrown away, and `also` returns the city Result as it was.
            if (it.isSuccess) apptimizeInitResult.await()
        }
    }

}
