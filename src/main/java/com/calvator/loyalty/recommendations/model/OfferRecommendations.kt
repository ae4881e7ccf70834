/*
 * Groups a tile's heading texts with a list of OfferRecommendation; showHowToEarnInfoButton and
 * recommendedOffers default to false and an empty list when not supplied.
 */
package com.calvator.loyalty.recommendations.model

import com.calvator.loyalty.model.HowItWorksMoreInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferRecommendations(
        val tileTitle: String,
        val heading: String,
        val subHeading: String?,
        val showHowToEarnInfoButton: Boolean = false,
        val howToEarnPoints: HowItWorksMoreInfo?,
        val recommendedOffers: List<OfferRecommendation> = emptyList()
)
