/*
 * Gathers a search reply of search info, categories, restaurants and dishes as mutable, nullable
 * properties, compared field by field.
 */
package app.discover.model

import app.menu.MenuItem
import app.menu.Restaurant

class SearchResult {
    var searchInfo: SearchInfo? = null
    var categories: List<Category>? = null
    var restaurants: List<Restaurant>? = null
    var dishes: List<MenuItem>? = null

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is SearchResult && (
                this.searchInfo == other.searchInfo &&
                    this.categories == other.categories &&
                    this.restaurants == other.restaurants &&
                    this.dishes == other.dishes
                )
        }
    }

    override fun hashCode(): Int {
        // Hashes fold left to right with 31. With only dishes set, the earlier zeros stay 0, so
        // the hash equals dishes.hashCode(). With only searchInfo set, the hash is searchInfo's
        // hash times 29791.
        var result = searchInfo.hashCode()
        result = 31 * result + categories.hashCode()
        result = 31 * result + restaurants.hashCode()
        result = 31 * result + dishes.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchResult(searchInfo=$searchInfo, categories=$categories, restaurants=$restaurants, dishes=$dishes)"
    }
}
