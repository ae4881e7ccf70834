/*
 * Burn reply with an optional title and message and a required flag read from the key
 * missingMembershipId.
 */
package com.calvator.loyalty.reward.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BurnEmiratesResponse(
    @Json(name = "title")
    val title: String?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "missingMembershipId")
    val isMissingMembershipId: Boolean,
)
