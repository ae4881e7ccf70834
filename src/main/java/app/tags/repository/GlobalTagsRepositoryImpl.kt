/*
 * Caches cuisine and dietary tag lists in memory, loading each from ApiService when it is read
 * while empty, and lets the setters overwrite them. Cuisines fetched by id are kept in a separate
 * list. Caught API exceptions leave the caches unchanged.
 */
package app.tags.repository

import api.model.Cuisine
import app.network.api.ApiService
import tags.Tag
import timber.log.Timber

class GlobalTagsRepositoryImpl(
    private val api: ApiService
) : GlobalTagsRepository {

    private var cuisines: List<Cuisine> = emptyList()
    private var dietary: List<Tag> = emptyList()
    private var remoteCuisines: List<Cuisine> = emptyList()

    override fun fetchCuisinesByIds(ids: String): List<Cuisine> {
        return try {
            val response = api.getCuisines(ids).execute()
            if (response.isSuccessful) {
                val list = response.body() ?: emptyList()
                // A successful response with a null or empty body clears remoteCuisines, so
                // getCuisines falls back to the other cache.
                remoteCuisines = list
                list
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    override fun setDietary(dietary: List<Tag>) {
        this.dietary = dietary
    }

    override suspend fun getDietary(): List<Tag> {
        // An empty list never counts as loaded, so every call retries the API until dietary is
        // non-empty.
        if (dietary.isNotEmpty()) return dietary
        runCatching {
            api.getDietaryTags()
        }.onSuccess { dietary = it }
            .onFailure { Timber.e(it) }
        return dietary
    }

    override suspend fun getCuisines(): List<Cuisine> {
        // Cuisines fetched by id take precedence over the full list.
        if (remoteCuisines.isNotEmpty()) return remoteCuisines
        if (cuisines.isNotEmpty()) return cuisines

        runCatching {
            api.getAllCuisines()
        }.onSuccess { cuisines = it }
            .onFailure { Timber.e(it) }
        return cuisines
    }

    override fun setCuisines(cuisines: List<Cuisine>) {
        this.cuisines = cuisines
    }
}
