/*
 * Nested JSON object holding one required challenge type value.
 */
package com.calvator.auth.core.idp.token

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalInfo(
    @Json(name = "challenge") val challenge: ChallengeType
)
