/*
 * Declares read and write access to cuisine and dietary tag lists, plus a non-suspending lookup of
 * cuisines by ids.
 */
package app.tags.repository

import api.model.Cuisine
import tags.Tag

interface GlobalTagsRepository {

    fun fetchCuisinesByIds(ids: String): List<Cuisine>
    fun setDietary(dietary: List<Tag>)
    suspend fun getDietary() : List<Tag>
    suspend fun getCuisines(): List<Cuisine>
    fun setCuisines(cuisines: List<Cuisine>)
}
