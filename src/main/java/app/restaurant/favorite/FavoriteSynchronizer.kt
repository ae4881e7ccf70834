/*
 * Contract for a suspending refresh of favorite restaurant data.
 */
package app.restaurant.favorite

interface FavoriteSynchronizer {
    suspend fun sync()
}
