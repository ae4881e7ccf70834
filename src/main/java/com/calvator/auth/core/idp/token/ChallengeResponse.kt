/*
 * A JSON error body with a code, a description and additional information naming a challenge; all
 * three fields are required.
 */
package com.calvator.auth.core.idp.token

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeResponse(
    @Json(name = "error") val error: String,
    @Json(name = "error_description") val errorDescription: String,
    @Json(name = "additional_information") val additionalInformation: AdditionalInfo
)
