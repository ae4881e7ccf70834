/*
 * Holds a restaurant id and an optional csr value for a Gson-serialized body, and compares two
 * bodies by both fields.
 */
package app.discover.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName makes Gson read and write restaurantId under the JSON name restaurant_id; csr
 * keeps its own name.
 */
class StoreBasketRequestBody(@SerializedName("restaurant_id") val restaurantId: Int, val csr: Int? = null) {

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is StoreBasketRequestBody && this.restaurantId == other.restaurantId && this.csr == other.csr
        }
    }

    override fun hashCode(): Int {
        var result = restaurantId.hashCode()
        result = 31 * result + csr.hashCode()
        return result
    }

    override fun toString(): String {
        return "StoreBasketRequestBody(restaurantId=$restaurantId, csr=$csr)"
    }
}
