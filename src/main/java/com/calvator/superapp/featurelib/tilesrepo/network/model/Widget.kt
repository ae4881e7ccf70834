/*
 * Describes one tile from the JSON payload, mapping the wire keys tileId, appId, template and data
 * onto properties. When data is absent it defaults to an empty map.
 */
package com.calvator.superapp.featurelib.tilesrepo.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Widget(
    @Json(name = "tileId") val id: String,
    @Json(name = "appId") val appId: String,
    @Json(name = "template") val template: String,
    @Json(name = "data") val data: Map<String, Any> = emptyMap()
) {
    companion object {
        const val SEND_CREDIT_WIDGET_ID = "sendcredit"
        const val REDEEM_WIDGET_ID = "redeem"
        const val QUICK_RIDE_WIDGET_ID = "quickride"

        /**
         * These three built-in tiles are built from the id constants above and keep data at its
         * default empty map.
         */
        val QUICK_RIDE_WIDGET = Widget(QUICK_RIDE_WIDGET_ID, "com.calvator.ridehailing", "ride_hailing/book_a_ride")
        val SEND_CREDIT_WIDGET = Widget(SEND_CREDIT_WIDGET_ID, "com.calvator.pay", "pay/send_credit")
        val REDEEM_WIDGET = Widget(REDEEM_WIDGET_ID, "com.calvator.loyalty", "loyalty/use_your_points")
    }
}
