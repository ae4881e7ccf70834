/*
 * Holds a listings reply of restaurants, menu items and Meta, all mutable and nullable, with
 * equality over the three.
 */
package app.discover.model

import app.menu.MenuItem
import app.menu.Restaurant
import app.model.favorite.Meta

class ListingsResponse {
    var restaurants: List<Restaurant>? = null
    var menuItems: List<MenuItem>? = null
    var meta: Meta? = null

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is ListingsResponse && this.restaurants == other.restaurants &&
                this.menuItems == other.menuItems &&
                this.meta == other.meta
        }
    }

    override fun hashCode(): Int {
        // Each null property adds 0. For example, with only meta set, the hash is meta.hashCode(),
        // since both earlier terms are 0.
        var result = restaurants.hashCode()
        result = 31 * result + menuItems.hashCode()
        result = 31 * result + meta.hashCode()
        return result
    }

    override fun toString(): String {
        return "ListingsResponse(restaurants=$restaurants, menuItems=$menuItems, meta=$meta)"
    }
}
