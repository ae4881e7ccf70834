/*
 * Serves service tiles from a key-value cache that is checked for freshness and language, falling
 * back to a position-based network fetch and, on a 404, to an area-0 fetch. The store opens
 * asynchronously at construction, and the suspend methods await it. On a cache miss,
 * getAllServiceTiles fetches by position, saves the result with the current time and language, and
 * sends it to the location broadcaster. A 404 broadcasts a response built with -1 instead. Other
 * HTTP errors propagate.
 */
package tiles.repo.network

import android.location.Location
import app.core.response.LocaleHandler
import app.persistence.api.KeyValueStore
import app.persistence.api.KeyValueStoreFactory
import com.calvator.superapp.featurelib.tilesrepo.network.model.ServiceTileResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException
import java.util.Locale

class ServiceTilesRepository(
    private val serviceTilesApi: ServiceTilesApi, private val calvatorLocationBroadcaster: LocationBroadcaster,
    private val localeHandler: LocaleHandler, dataSourceFactory: KeyValueStoreFactory
) {

    /**
     * Opened on the IO dispatcher in GlobalScope as soon as the repository is built, so later
     * awaits only wait for the first open.
     */
    private val dataSource = GlobalScope.async(Dispatchers.IO) {
        dataSourceFactory.get("SuperAppSharedPreferenceKey")
    }

    suspend fun getAllServiceTiles(location: Location?, tileFreshness: Long = 10L) = withContext(Dispatchers.IO) {
        val dataSource = dataSource.await()
        val language = localeHandler.getLanguage().languageCode
        val cacheResponse: ServiceTileResponse? = getServiceTilesFromCache(dataSource, language, tileFreshness)

        if(cacheResponse == null) {
            try {
                // This IllegalArgumentException is not an HttpException, so the catch below lets
                // it reach the caller.
                if(location == null) {
                    throw IllegalArgumentException("location cannot be null when fetching from network.")
                }

                val serviceTilesResponse = getServiceTilesFromNetwork(location)
                cacheServiceTileResponse(serviceTilesResponse, language = language)
                calvatorLocationBroadcaster.updateLocation(serviceTilesResponse)
                return@withContext serviceTilesResponse

            } catch (e: HttpException) {
                // Only a 404 leads to the area fallback below; any other HTTP status is rethrown
                // unchanged.
                if (e.code() == 404) {
                    dataSource.remove("service_tile_repo_cache")
                } else {
                    throw e
                }
            }
            dataSource.remove("home_content_cache_last_refresh")
            dataSource.remove("home_content_last_locale")
            calvatorLocationBroadcaster.updateLocation(ServiceTileResponse(-1))
            // Fetches by area id 0 in the current language, and the result is cached with a fresh
            // timestamp just like a position result.
            val serviceTileResponse = serviceTilesApi.fetchServicesByArea(0, language)
            cacheServiceTileResponse(serviceTileResponse, language = language)
            return@withContext serviceTileResponse
        } else {
            //If cacheResponse not null, update all the listeners.
            calvatorLocationBroadcaster.updateLocation(cacheResponse)
            return@withContext cacheResponse
        }
    }

    /*
     * Return the cached ServiceTileResponse unless it is older than
     * tileFreshness (in milliseconds) or the language changed.
     * */
    companion object {

        internal suspend fun getServiceTilesFromCache(dataSource: KeyValueStore, lang: String?,
                                                     tileFreshness: Long = 10L): ServiceTileResponse? {
            val expiration = dataSource.readLong(
                    "home_content_cache_last_refresh",
                    -1
            )
            val langValue = dataSource.readStringOrDefault("home_content_last_locale", "")
            val cacheResponse: ServiceTileResponse? = dataSource.readObject("service_tile_repo_cache", ServiceTileResponse::class)
            // if the language changed, lets refresh the home content
            val isDifferentLang = lang != langValue
            // The entry counts as expired once its write time is at or before now minus
            // tileFreshness. For example, with a write at 1000, now at 1015 and a freshness of 10,
            // 1000 <= 1005, so it is expired. A missing timestamp reads as -1 and is always
            // expired.
            val isExpired = (expiration <=
                    System.currentTimeMillis() - tileFreshness)
            val cacheHit = !isDifferentLang && !isExpired
            return if (cacheHit) cacheResponse else null
        }
    }

    suspend fun cacheServiceTileResponse(serviceTileResponse: ServiceTileResponse,
                                            mills: Long = System.currentTimeMillis(),
                                            language: String) {
        val dataSource = dataSource.await()
        dataSource.saveObject("service_tile_repo_cache", serviceTileResponse)
        // This timestamp defaults to the current time and is the value that
        // getServiceTilesFromCache compares against the freshness window.
        dataSource.saveLong("home_content_cache_last_refresh", mills)
        dataSource.saveString("home_content_last_locale", language)
    }

    suspend fun getServiceTilesFromNetwork(location: Location): ServiceTileResponse {
        // Locale.US forces a dot decimal separator, giving " lat,lng" with six decimals and a
        // leading space.
        val latlng = String.format(Locale.US, " %.6f,%.6f", location.latitude, location.longitude)
        val lang = localeHandler.getLanguage().languageCode
        return serviceTilesApi.fetchServicesByPosition(latlng, lang)
    }
}
