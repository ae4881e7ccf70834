/*
 * Carries a list of baskets plus a Meta block as mutable, nullable properties, and compares two
 * responses by both of them.
 */
package app.discover.model

import app.model.favorite.Meta
import orderfood.donations.model.Basket

class GetBasketsResponse {
    var baskets: List<Basket>? = null
    var meta: Meta? = null

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is GetBasketsResponse && this.baskets == other.baskets && this.meta == other.meta
        }
    }

    override fun hashCode(): Int {
        // Null properties hash as 0 through Kotlin's nullable hashCode, so an instance with
        // nothing set hashes to 0.
        var result = baskets.hashCode()
        result = 31 * result + meta.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetBasketsResponse(baskets=$baskets, meta=$meta)"
    }
}
