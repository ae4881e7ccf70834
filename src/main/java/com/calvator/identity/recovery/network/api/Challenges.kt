/*
 * Response wrapper that holds the recovery challenges; the list is empty when the key is missing.
 */
package com.calvator.identity.recovery.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Challenges(
    @field:Json(name = "challenges") val challenges: List<RecoveryChallenge> = listOf()
)
