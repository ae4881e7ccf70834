/*
 * Search result summary carrying a restaurant count and an optional link.
 */
package app.discover.model

data class SearchInfo(val restaurants: Restaurants?) {
    data class Restaurants(val total: Int, val link: String?)
}
