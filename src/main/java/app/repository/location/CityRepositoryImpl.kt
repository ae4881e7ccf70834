/*
 * Keeps the current city in a StateFlow, restored at construction from JSON in preferences. Cities
 * found by location, saved, or fetched by id go into an in-memory cache keyed by id. saveCity
 * updates the cache, the flow and preferences together. The API is taken from the provider only
 * when a request is made.
 */
package app.repository.location

import app.cache.inject.CityStore
import app.network.api.ApiService
import app.storage.PrefsStore
import com.google.gson.Gson
import geo.City
import geo.Location
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class CityRepositoryImpl(
    private val apiProvider: javax.inject.Provider<ApiService>,
    private val gson: Gson,
    private val prefsManager: PrefsStore
) : CityStore {

    companion object {
        const val CACHED_CITY = "RestCityRepository.CACHED_CITY"
    }

    private val citySubject = MutableStateFlow<City?>(null)
    private val cityCache = hashMapOf<Int, City>()

    init {
        prefsManager.getString(CACHED_CITY, null)?.also {
            citySubject.value = gson.fromJson(it, City::class.java)
        }
    }

    override fun saveCity(city: City) {
        // An existing cache entry for this id is kept, so the cache may hold an older copy. The
        // flow and preferences still receive the passed city.
        if (city.id !in cityCache) cityCache[city.id] = city
        citySubject.value = city

        prefsManager.putString(CACHED_CITY, gson.toJson(city))
    }

    override fun findCity(location: Location): City? = try {
        apiProvider.get()
            .getCityByLocation(location.lat, location.lng)
            .execute().let {
                val city: City? = it.body()
                when {
                    // Returns a city only when the response was successful and had a body. Every
                    // other case gives null.
                    it.isSuccessful && city != null -> {
                        if (city.id !in cityCache) cityCache[city.id] = city
                        city
                    }
                    else -> null
                }
            }
    } catch (e: Exception) {
        Timber.e(e)
        null
    }

    override fun observeCities(): StateFlow<City?> = citySubject

    override fun getCurrentCity(): City? = citySubject.value

    override fun getCityById(id: Int): City? = try {
        // A cache hit skips the network. Failed lookups are not cached, so they are retried on the
        // next call.
        cityCache[id] ?: apiProvider.get()
            .getCity(id)
            .execute()
            .body()?.also {
                cityCache[id] = it
            }
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}
