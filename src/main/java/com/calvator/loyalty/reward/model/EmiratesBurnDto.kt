package com.calvator.loyalty.reward.model

import com.squareup.moshi.JsonClass

/**
 * The body of loyalty/burn-emirates-skywards.
 */
@JsonClass(generateAdapter = true)
data class EmiratesBurnDto(
    val burnOptionId: Int,
    val serviceAreaId: Int,
    val membershipId: String? = null
)
