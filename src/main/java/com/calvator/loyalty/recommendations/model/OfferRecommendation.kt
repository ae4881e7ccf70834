/*
 * Model of one recommended offer; the JSON key trackingData fills metadata, and only imageUrl and
 * howToUnlockOffer may be null.
 */
package com.calvator.loyalty.recommendations.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferRecommendation(
        val name: String,
        val imageUrl: String?,
        val pricingMessage: String,
        val progress: Float,
        val burnOptionId: Int,
        val howToUnlockOffer: HowToUnlockOffer?,
        @Json(name = "trackingData") val metadata: Map<String, String>
) {
    /**
     * A progress of 0.75 gives true; 1.0 or more gives false.
     */
    val isInProgress: Boolean
        get() = progress < 1
}
