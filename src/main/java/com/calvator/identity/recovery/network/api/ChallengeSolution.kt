/*
 * Request item that pairs a challenge identifier with its answer; both are required and use
 * matching JSON keys.
 */
package com.calvator.identity.recovery.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeSolution(
    @field:Json(name = "challengeIdentifier") val challengeIdentifier: String,
    @field:Json(name = "challengeAnswer")     val challengeAnswer: String
)
