/*
 * Maps a service-tile response to a service-area result for the shared location flow, and fills
 * that flow from the cached response when it has no location, on a background coroutine started at
 * construction.
 */
package tiles.repo.network

import app.core.response.LocaleHandler
import app.feature.location.LocationFlow
import app.location.area.AreaResult
import app.persistence.api.KeyValueStoreFactory
import com.calvator.superapp.featurelib.tilesrepo.network.model.ServiceTileResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LocationBroadcaster(
    private val dataSourceFactory: KeyValueStoreFactory,
    private val localeHandler: LocaleHandler,
    private val calvatorLocationProvider: LocationFlow
) {

    init {
        warmUpCache()
    }

    /**
     * A positive serviceAreaId gives Success with the metadata names; zero or negative, such as
     * -1, gives Empty. A metadata value that is present but not a String makes the cast throw.
     */
    fun updateLocation(response: ServiceTileResponse) {
        val id = response.serviceAreaId
        val countryCode = response.metadata["countryCode"] as String?
        val countryName = response.metadata["countryName"] as String?
        val serviceAreaName = response.metadata["serviceAreaName"] as String?

        calvatorLocationProvider.updateLocation(
            if (response.serviceAreaId > 0)
                AreaResult.Success(id, serviceAreaName, countryCode, countryName)
            else AreaResult.Empty
        )
    }

    // try to update the location provider from cache if needed, metadata is enough, so a cached
    // entry of any age is used
    fun warmUpCache() {
        if (calvatorLocationProvider.hasNoLocation())
            // The flow is checked again after the cache read, so a location set in the meantime is
            // not overwritten; a missing cache entry skips the update.
            GlobalScope.launch {
                dataSourceFactory
                    .get("SuperAppSharedPreferenceKey")
                    .let { ServiceTilesRepository.getServiceTilesFromCache(it, localeHandler.getLanguage().languageCode, Long.MAX_VALUE) }
                    ?.takeIf { calvatorLocationProvider.hasNoLocation() }
                    ?.let { updateLocation(it) }
            }
    }
}
