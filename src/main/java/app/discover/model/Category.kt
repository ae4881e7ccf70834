/*
 * Mutable category record with localized name, link and restaurant count, all fields defaulted.
 */
package app.discover.model

data class Category(
    var id: Int = 0,
    var relationType: String? = null,
    var relationId: Int = 0,
    var name: String? = null,
    var nameLocalized: String? = null,
    var link: String? = null,
    var restaurantCount: Int = 0
) {
    companion object {
        const val MAX_RESTAURANTS_COUNT = 999
    }
}
