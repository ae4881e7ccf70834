package com.calvator.loyalty.reward.model

import com.squareup.moshi.JsonClass

/**
 * Stands in for the missing EmiratesBurnDto (its adapter is EmiratesBurnDtoJsonAdapter): the body
 * of loyalty/burn-emirates-skywards.
 */
@JsonClass(generateAdapter = true)
data class EmiratesBurnDto(
    val burnOptionId: Int,
    val serviceAreaId: Int,
    val membershipId: String? = null
)
