/*
 * Holds a recovery challenge read from JSON: an identifier plus a string-to-string hint map.
 */
package com.calvator.identity.recovery.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecoveryChallenge(
    @Json(name = "challengeIdentifier") val challengeIdentifier: String,
    @Json(name = "hint") val hint: Map<String, String>,
)
